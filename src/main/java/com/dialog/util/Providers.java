/*
 * Holds the two blocks in a fixed order, primary first.
 */
package com.dialog.util;

public abstract class Providers {
    public static final Block[] providers = {Blocks.PRIMARY, Blocks.SECONDARY};
}
