/*
 * Interface with no methods, so any class can implement it.
 */
package com.landenia;

public interface Marker {
}
