package com.Xbj;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The Moshi instance converter-moshi's copy is built with: looks adapters up in the wrapped Moshi.
 */
public final class QiR {
    public final Moshi moshi;

    public QiR(Moshi moshi) {
        this.moshi = moshi;
    }

    /** The adapter for type with the given qualifier annotations; fieldName names it in errors. */
    public <T> JZD<T> kMR(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new JZD<T>(moshi.<T>adapter(type, annotations, fieldName));
    }
}
