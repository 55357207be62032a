/*
 * Converts between JSON and objects through one shared Gson instance. The Type overload handles
 * generic targets such as lists, which a Class cannot describe.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 的 JSON 与对象互转。
 */
public class JsonConvertUtils {

    private static final Gson GSON = new Gson();

    private JsonConvertUtils() {
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
