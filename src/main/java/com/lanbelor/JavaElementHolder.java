package com.lanbelor;

import com.checks.Checks;
import com.element.Element;
import com.javamodel.JavaElement;

/**
 * Wraps a Java model element so it can be used where an Element is expected; the constructor
 * rejects null.
 */
public final class JavaElementHolder implements Element {

    public final JavaElement javaElement;

    public JavaElementHolder(JavaElement javaElement) {
        Checks.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementHolder.class.getName() + ": " + this.javaElement;
    }
}
