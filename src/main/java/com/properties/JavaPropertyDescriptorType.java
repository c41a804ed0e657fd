/*
 * Interface that adds no members of its own to Kotlin reflection's MemberDescriptor.
 */
package com.properties;

public interface JavaPropertyDescriptorType extends kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor {
}
