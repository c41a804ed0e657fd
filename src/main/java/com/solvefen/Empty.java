/*
 * A final class with no fields, methods or declared constructors.
 */
package com.solvefen;

public final class Empty {
}
