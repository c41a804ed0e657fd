package com.properties;

/**
 * Adds no members to Annotated and only groups types under one name.
 */
public interface PropertyDescriptorHolder extends com.annotations.Annotated {
}
