/*
 * Defines the predicate that a Filter applies to a value. A one-argument form supplies the default
 * context, and EmptyLogic returns a fixed answer regardless of input.
 */
package com.zalmevel.intcenter.filter;

import com.zalmevel.intcenter.filter.logic.LogicContext;

import java.io.Serializable;

/**
 * @Description 过滤逻辑
 **/
public interface Logic extends Serializable {

    boolean doLogic(Object o, LogicContext context);

    default boolean doLogic(Object o) {
        return doLogic(o, LogicContext.defaultContext());
    }


    static EmptyLogic emptyLogic(boolean result) {
        return new EmptyLogic(result);
    }


    class EmptyLogic implements Logic {

        private boolean result;

        /**
         * Leaves result false, so a no-argument EmptyLogic rejects every value.
         */
        public EmptyLogic() {
        }

        public EmptyLogic(boolean result) {
            this.result = result;
        }

        @Override
        public boolean doLogic(Object o, LogicContext context) {
            return result;
        }
    }
}
