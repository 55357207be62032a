/*
 * Adapts Gson to Retrofit: each time Retrofit asks for a converter, it looks up the Gson
 * TypeAdapter for that exact type and wraps it, together with the shared Gson, in a request or
 * response converter. The single Gson held here sets the serialization rules for every converter
 * it hands out.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换工厂：请求体照常用 Gson 写成 JSON；响应体先由 CustomGsonResponseBodyConverter 检查
 * 外层的 code（-1、401 为登录失效），再交给 Gson 解析。
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // create() without arguments always passes a new Gson, so this check only trips when a
        // caller passes null explicitly.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Always returns a converter, so Retrofit never falls through to a later factory for a
        // response body type once it reaches this one.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }
}
