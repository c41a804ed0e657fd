/*
 * Kotlin function object that wraps a java.lang.reflect.Method in a new ReflectJavaMethod on each
 * call, reusable through the shared INSTANCE.
 */
package com.drabero;

import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod;

public final class MethodWrapperFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

	public static final MethodWrapperFactory INSTANCE = new MethodWrapperFactory();

	public MethodWrapperFactory() {
		super(1, ReflectJavaMethod.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);
	}

	public final ReflectJavaMethod invoke(Method p0) {
		// A null argument fails here, before any wrapper is built; a non-Method passed to the
		// untyped invoke fails at its cast.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
		return new ReflectJavaMethod(p0);
	}

	@Override
	public Object invoke(Object o) {
		return invoke((Method) o);
	}
}
