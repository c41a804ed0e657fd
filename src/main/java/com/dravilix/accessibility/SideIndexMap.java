/*
 * Abstract class with no members; it serves only as a base type.
 */
package com.dravilix.accessibility;

public abstract class SideIndexMap {
}
