/*
 * Pairs a SimpleName, handed to the superclass, with an enum constant held in a final field.
 */
package com.drabero;

public final class ReflectEnumAnnotation extends ReflectAnnotationBase implements com.structure.AnnotationArgument {

	public final java.lang.Enum enumValue;

	public ReflectEnumAnnotation(com.names.SimpleName fqName, java.lang.Enum enumValue) {
		super(fqName);
		this.enumValue = enumValue;
	}
}
