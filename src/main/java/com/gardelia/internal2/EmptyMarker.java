/*
 * Declares a final class with no fields or methods.
 */
package com.gardelia.internal2;

public final class EmptyMarker {
}
