package com.zalmevel.intcenter.common.packing.utils.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 反射工具
 */
public class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * 获取类的全部属性（含父类），本类在前、父类在后，各自按声明顺序；
     * 子类中与父类同名的属性覆盖父类的属性
     *
     * @param clazz 类
     * @return 属性数组
     */
    public static Field[] getFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> current = clazz; current != null && current != Object.class; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (names.add(field.getName())) {
                    fields.add(field);
                }
            }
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
