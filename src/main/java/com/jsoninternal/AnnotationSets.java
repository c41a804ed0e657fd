package com.jsoninternal;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

/** Moshi's empty set of qualifier annotations. */
public final class AnnotationSets {
    public static final Set<Annotation> EMPTY = Util.NO_ANNOTATIONS;

    private AnnotationSets() {
    }
}
