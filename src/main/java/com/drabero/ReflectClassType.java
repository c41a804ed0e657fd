/*
 * Wraps a Class as a reflection element whose Java type is the class itself and whose annotation
 * list is always empty.
 */
package com.drabero;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.EmptyList;


public final class ReflectClassType extends ReflectElement implements kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner {

	public final Class javaClass;
	public final EmptyList annotations;

	public ReflectClassType(final Class javaClass) {
		this.javaClass = javaClass;
		// With one shared empty list, the inherited findAnnotation always returns null for this
		// type.
		annotations = EmptyList.INSTANCE;
	}

	@Override
	public final Collection getAnnotations() {
		return annotations;
	}

	@Override
	public final Type javaType() {
		return javaClass;
	}
}
