/*
 * An empty interface with no members; implementing it adds no behavior.
 */
package com.pelsarix;

public interface Marker {
}
