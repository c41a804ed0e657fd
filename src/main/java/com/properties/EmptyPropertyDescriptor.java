/*
 * A member-less implementation of Kotlin reflection's user-data key interface, usable as a lookup
 * key.
 */
package com.properties;

public final class EmptyPropertyDescriptor implements kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey {
}
