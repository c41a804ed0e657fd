/*
 * Empty class with no members; Uuid holds one instance as its Companion field.
 */
package com.alderio;

public final class UuidCompanion {
}
