/*
 * Presents a Kotlin reflection JavaElement as a SourceElement with no containing file, rejects a
 * null element at construction and names the wrapped element in toString.
 */
package com.lanbelor;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.jvm.internal.Intrinsics;

public final class JavaElementHolder implements SourceElement {

    public final JavaElement javaElement;

    public JavaElementHolder(JavaElement javaElement) {
        // Throws at once on null, so javaElement is never null afterwards.
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }

    @Override
    public final String toString() {
        return JavaElementHolder.class.getName() + ": " + this.javaElement;
    }
}
