/*
 * Final class that declares no fields, methods or constructors.
 */
package com.eldabex;

public final class Placeholder {
}
