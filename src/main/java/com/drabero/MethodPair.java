/*
 * Immutable holder of a getter and a setter Method, kept as two final fields.
 */
package com.drabero;

import java.lang.reflect.Method;

public final class MethodPair {
	public final Method getter;
	public final Method setter;

	public MethodPair(Method getter, Method setter) {
		this.getter = getter;
		this.setter = setter;
	}
}
