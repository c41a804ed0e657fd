/*
 * Kotlin function object that wraps a java.lang.reflect.Field in a new ReflectJavaField, usable
 * wherever a one-argument function is expected.
 */
package com.drabero;

import java.lang.reflect.Field;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField;

public final class FieldWrapperFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

	public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory();

	public FieldWrapperFactory() {
		super(1, ReflectJavaField.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);
	}

	public final ReflectJavaField invoke(Field p0) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
		return new ReflectJavaField(p0);
	}

	@Override
	public Object invoke(Object o) {
		// The untyped entry casts first, so a non-Field argument fails with ClassCastException.
		return invoke((Field) o);
	}
}
