/*
 * Four constants, BOTH, LEFT, RIGHT and NONE, with no fields or methods.
 */
package com.dravilix.accessibility;

public enum Side {
    BOTH,
    LEFT,
    RIGHT,
    NONE
}
