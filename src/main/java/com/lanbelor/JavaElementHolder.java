package com.lanbelor;

import com.element.Element;
import com.javamodel.JavaElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Java model element so it can be used where an Element is expected; the constructor
 * rejects null.
 */
public final class JavaElementHolder implements Element {

    public final JavaElement javaElement;

    public JavaElementHolder(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementHolder.class.getName() + ": " + this.javaElement;
    }
}
