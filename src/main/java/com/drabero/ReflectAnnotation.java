/*
 * Pairs a SimpleName, handed to the superclass, with an Annotation value held in a final field, as
 * an annotation argument.
 */
package com.drabero;

import java.lang.annotation.Annotation;

public final class ReflectAnnotation extends ReflectAnnotationBase implements com.structure.AnnotationArgument {

	public final Annotation annotation;

	public ReflectAnnotation(com.names.SimpleName fqName, Annotation annotation) {
		super(fqName);
		this.annotation = annotation;
	}
}
