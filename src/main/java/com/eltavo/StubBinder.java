/*
 * Declares an empty subclass of the Android Binder with no members of its own.
 */
package com.eltavo;

import android.os.Binder;

public final class StubBinder
extends Binder {
}
