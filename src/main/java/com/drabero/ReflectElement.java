/*
 * Base for reflection wrappers whose identity is their underlying java.lang.reflect.Type:
 * equality, hashing and printing all go through javaType(), and annotation lookup scans
 * getAnnotations() for a matching class name.
 */
package com.drabero;

import java.lang.reflect.Type;
import java.util.Iterator;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ReflectElement implements kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner {

	public abstract Type javaType();

	@Override
	public final boolean equals(final Object other) {
		// Two elements are equal when their types are equal, even if they are instances of
		// different subclasses.
		return other instanceof ReflectElement
				&& kotlin.jvm.internal.Intrinsics.areEqual(javaType(), ((ReflectElement) other).javaType());
	}

	@Override
	public final int hashCode() {
		return javaType().hashCode();
	}

	// Returns the first annotation whose class has the given qualified name, or null.
	@Override
	public ReflectJavaAnnotation findAnnotation(FqName fqName) {
		Iterator iterator;
		Object next = null;
		for (iterator = ((Iterable) getAnnotations()).iterator(); iterator.hasNext(); ) {
			next = iterator.next();
			// Maps each annotation to its Java class, then to that class's single fully qualified
			// name, and compares it with the requested name.
			if ((kotlin.jvm.internal.Intrinsics.areEqual(ReflectClassUtilKt.getClassId(
					JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(((ReflectJavaAnnotation) next).getAnnotation()))).asSingleFqName(), fqName)))
				break;
			// Reset so that, when no annotation matches, the loop ends with null instead of the
			// last annotation tried.
			next = null;
		}
		final ReflectJavaAnnotation wv = (ReflectJavaAnnotation) next;
		return wv;
	}

	@Override
	public boolean isDeprecatedInJavaDoc() {
		return false;
	}

	@Override
	public final String toString() {
		return getClass().getName() + ": " + javaType();
	}
}
