/*
 * Declares an empty final class with no fields or methods.
 */
package com.util.placeholder;

public final class Placeholder {
}
