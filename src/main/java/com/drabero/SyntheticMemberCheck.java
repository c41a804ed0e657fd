/*
 * Kotlin function object that tells whether a java.lang.reflect.Member is synthetic, usable as a
 * filter predicate through the shared INSTANCE.
 */
package com.drabero;

import java.lang.reflect.Member;

public final class SyntheticMemberCheck extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

	public static final SyntheticMemberCheck INSTANCE = new SyntheticMemberCheck();

	public SyntheticMemberCheck() {
		super(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);
	}

	public final Boolean invoke(Member p0) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
		// The primitive result is boxed into a Boolean for the function result.
		return p0.isSynthetic();
	}

	@Override
	public Object invoke(Object o) {
		return invoke((Member) o);
	}
}
