/*
 * Holds a class together with an array of its fields.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity;

import java.lang.reflect.Field;

public class HtmlAnnotation {

    private Class<?> clazz;

    private Field[] fields;


}
