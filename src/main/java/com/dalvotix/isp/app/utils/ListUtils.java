package com.dalvotix.isp.app.utils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * 列表排序
 */
public class ListUtils {

    /**
     * 按字段名排序
     *
     * @param isAsc     true 升序，false 降序
     * @param fieldName 实体类中声明的字段名
     */
    @SuppressWarnings("unchecked")
    public static <T> void sort(List<T> list, boolean isAsc, String fieldName) {
        if (list == null || list.size() < 2) {
            return;
        }
        Collections.sort(list, (o1, o2) -> {
            Object v1 = getFieldValue(o1, fieldName);
            Object v2 = getFieldValue(o2, fieldName);
            int result;
            if (v1 == null || v2 == null) {
                result = v1 == v2 ? 0 : (v1 == null ? -1 : 1);
            } else if (v1 instanceof Number && v2 instanceof Number) {
                result = Double.compare(((Number) v1).doubleValue(), ((Number) v2).doubleValue());
            } else {
                result = ((Comparable<Object>) v1).compareTo(v2);
            }
            return isAsc ? result : -result;
        });
    }

    private static Object getFieldValue(Object object, String fieldName) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // 在父类中继续找
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + fieldName + " in " + object.getClass().getName());
    }
}
