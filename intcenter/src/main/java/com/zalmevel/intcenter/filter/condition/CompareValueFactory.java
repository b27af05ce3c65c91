/*
 * Builds a CompareValue of type C from a key, a source object and a TypeHandler.
 */
package com.zalmevel.intcenter.filter.condition;

import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

import java.io.Serializable;

/**
 * @Description 比较值工厂
 **/
public interface CompareValueFactory<C extends CompareValue> extends Serializable {

    C create(String key, Object source, TypeHandler<?> typeHandler);

}
