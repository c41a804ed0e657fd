/*
 * Process-wide static slot for one MethodPair, null until something assigns it.
 */
package com.drabero;

public final class ReflectHolder {

	public static final ReflectHolder instance = new ReflectHolder();

	public static MethodPair cachedAccessors;
}
