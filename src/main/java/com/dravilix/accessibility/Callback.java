/*
 * Empty marker interface with no members.
 */
package com.dravilix.accessibility;

public interface Callback {
}
