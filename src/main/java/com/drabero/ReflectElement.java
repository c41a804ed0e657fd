package com.drabero;

import java.lang.reflect.Type;
import java.util.Iterator;

/**
 * Two elements are equal when their javaType values are equal, whatever the subclass; hashCode
 * follows the same rule.
 */
public abstract class ReflectElement implements com.structure.AnnotationOwner {

	public abstract Type javaType();

	@Override
	public final boolean equals(final Object other) {
		return other instanceof ReflectElement
				&& kotlin.jvm.internal.Intrinsics.areEqual(javaType(), ((ReflectElement) other).javaType());
	}

	@Override
	public final int hashCode() {
		return javaType().hashCode();
	}

	// Returns the first annotation whose class has the given qualified name, or null.
	@Override
	public AnnotationElement findAnnotation(com.names.QualifiedName fqName) {
		Iterator iterator;
		Object next = null;
		// next is cleared after each miss, so a loop that ends without break yields null. Every
		// entry must be an AnnotationElement, or the cast throws.
		for (iterator = ((Iterable) getAnnotations()).iterator(); iterator.hasNext(); ) {
			next = iterator.next();
			if ((kotlin.jvm.internal.Intrinsics.areEqual(ClassIdResolver.classIdOf(
					com.misalio.DialogFactory.getJavaClass(com.misalio.DialogFactory.getAnnotationClass(((AnnotationElement) next).annotation))).asFqName(), fqName)))
				break;
			next = null;
		}
		final AnnotationElement wv = (AnnotationElement) next;
		return wv;
	}

	@Override
	public final String toString() {
		return getClass().getName() + ": " + javaType();
	}
}
