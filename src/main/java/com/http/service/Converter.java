/*
 * Single-method contract that maps one value to another value.
 */
package com.http.service;

public interface Converter {
    Object convert(Object value);
}
