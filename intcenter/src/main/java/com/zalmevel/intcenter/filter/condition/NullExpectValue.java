/*
 * An expected value that is null in every array mode.
 */
package com.zalmevel.intcenter.filter.condition;

public class NullExpectValue extends MultiableExpectValue {

    @Override
    protected Object getMultiableValue() {
        return null;
    }
}
