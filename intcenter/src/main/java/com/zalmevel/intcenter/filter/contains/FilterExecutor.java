/*
 * Declares an empty class with no fields or methods.
 */
package com.zalmevel.intcenter.filter.contains;

public class FilterExecutor {
}
