/*
 * Builds Retrofit converters backed by Moshi JSON adapters. Both factory methods keep only the
 * JsonQualifier-marked annotations, ask the QiR instance for an adapter with them, and wrap that
 * adapter in bmD when nullSafe is set. The result then goes to a converter: kMR returns a
 * JsonRequestBodyConverter for request bodies, and nkP returns a JsonBodyConverter for response
 * bodies.
 */
package com.synovel;

import com.Xbj.JZD;
import com.Xbj.QiR;
import com.Xbj.bmD;
import retrofit2.Retrofit;
import retrofit2.Converter;
import com.http.service.nqP;
import com.squareup.moshi.JsonQualifier;

import java.util.Collections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonAdapterFactory extends nqP {
    public final QiR moshi;
    public final boolean nullSafe;

    public JsonAdapterFactory(QiR moshi2, boolean nullSafe2) {
        this.moshi = moshi2;
        this.nullSafe = nullSafe2;
    }

    public static Set qualifierAnnotations(Annotation[] annotationArr) {
        Set set;
        set = null;
        Annotation[] types = annotationArr;
        int length = types.length;
        for (int i2 = 0; i2 < length; i2++) {
            Annotation annotation = types[i2];
            Class type = annotation.annotationType();
            if (type.isAnnotationPresent(JsonQualifier.class)) {
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(annotation);
            }
        }
        if (set != null) {
            set = Collections.unmodifiableSet(set);
        }
        return set == null ? Collections.EMPTY_SET : set;
    }

    @Override
    public final Converter kMR(Type type, Annotation[] annotationArr) {
        Object asNullSafe;
        Object jsonAdapter = this.moshi.kMR(type, qualifierAnnotations(annotationArr), null);
        asNullSafe = jsonAdapter;
        // With nullSafe on, the adapter is wrapped before the converter receives it. The casts to
        // JZD throw ClassCastException if QiR.kMR returns some other type.
        if (this.nullSafe) {
            Object obj2 = new bmD((JZD) jsonAdapter);
            asNullSafe = obj2;
        }
        return new JsonRequestBodyConverter((JZD) asNullSafe);
    }

    @Override
    public final Converter nkP(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Object asNullSafe;
        // Same adapter lookup and wrapping as kMR; only the converter built from it differs.
        Object jsonAdapter = this.moshi.kMR(type, qualifierAnnotations(annotationArr), null);
        asNullSafe = jsonAdapter;
        if (this.nullSafe) {
            Object obj2 = new bmD((JZD) jsonAdapter);
            asNullSafe = obj2;
        }
        return new JsonBodyConverter((JZD) asNullSafe);
    }
}
