/*
 * Declares a single untyped mapping from one object to another.
 */
package com.common;

public interface Transformer {
    Object apply(Object item);
}
