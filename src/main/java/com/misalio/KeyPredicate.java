/*
 * Single-method test that accepts or rejects a ConnectionKey.
 */
package com.misalio;

public interface KeyPredicate {

    boolean matches(ConnectionKey key);
}
