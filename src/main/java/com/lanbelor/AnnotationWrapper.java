/*
 * Wraps a reflected annotation as a Kotlin reflection SourceElement so it can stand where a source
 * element is expected; it reports no containing file.
 */
package com.lanbelor;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements SourceElement {

    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }
}
