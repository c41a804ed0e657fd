package com.http.service;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter.Factory of converter-moshi's copy: Retrofit asks it for the body converters, which it
 * hands to kMR (request bodies, by the parameter's annotations) and nkP (response bodies).
 */
public abstract class nqP extends Converter.Factory {
    public abstract Converter kMR(Type type, Annotation[] annotations);

    public abstract Converter nkP(Type type, Annotation[] annotations, Retrofit retrofit);

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<?, RequestBody>) kMR(type, parameterAnnotations);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, ?>) nkP(type, annotations, retrofit);
    }
}
