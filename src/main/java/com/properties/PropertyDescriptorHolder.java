/*
 * Interface that adds no members of its own to Kotlin reflection's Annotated type.
 */
package com.properties;

public interface PropertyDescriptorHolder extends kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated {
}
