/*
 * Binder interface type for cast callbacks; it declares no methods.
 */
package com.gardelia.messaging;

import android.os.IInterface;

public interface CastCallbackInterface extends IInterface {
}
