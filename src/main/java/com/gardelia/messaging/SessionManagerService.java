/*
 * Marker binder interface for the session manager that adds nothing to IInterface.
 */
package com.gardelia.messaging;

import android.os.IInterface;

public interface SessionManagerService extends IInterface {
}
