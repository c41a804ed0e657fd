package com.properties;

/**
 * Declares no members beyond those of MemberDescriptor.
 */
public interface JavaPropertyDescriptorType extends com.declarations.MemberDescriptor {
}
