package com.lanbelor;

import com.element.Element;

import java.lang.annotation.Annotation;

/**
 * Adapts a reflected annotation to the Element type.
 */
public final class AnnotationWrapper implements Element {

    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
