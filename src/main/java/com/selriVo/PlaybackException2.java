/*
 * Checked exception type that declares no fields or constructors.
 */
package com.selriVo;

public final class PlaybackException2 extends Exception {
}
