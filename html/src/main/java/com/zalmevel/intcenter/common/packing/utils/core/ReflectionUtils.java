/*
 * Reflection helpers. getFields walks from the class up through its superclasses, stopping before
 * Object, and collects declared fields of every visibility with the subclass's fields first.
 * makeAccessible opens a single field regardless of its modifiers.
 */
package com.zalmevel.intcenter.common.packing.utils.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 反射工具
 */
public class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * 获取类的全部属性（含父类），本类在前、父类在后，各自按声明顺序
     *
     * @param clazz 类
     * @return 属性数组
     */
    public static Field[] getFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // A null class gives an empty array; for DemoPage the result is DemoPage's own fields
        // followed by DemoBasePage's id.
        for (Class<?> current = clazz; current != null && current != Object.class; current = current.getSuperclass()) {
            fields.addAll(Arrays.asList(current.getDeclaredFields()));
        }
        return fields.toArray(new Field[0]);
    }

    /**
     * 使属性可访问
     *
     * @param field 属性
     */
    public static void makeAccessible(Field field) {
        field.setAccessible(true);
    }
}
