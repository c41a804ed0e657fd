/*
 * Holds a zero defaultValue, and its static block reads CastConstants.castLogger and
 * StubDefaults.DEFAULT and builds a BinderStub for the session callbacks descriptor, so loading
 * this class first initializes those classes.
 */
package com.eltavo;

import com.binderstub.BinderStub;
import com.binderstub.StubDefaults;
import com.gardelia.internal.CastConstants;
import com.toaststyle.CornerTreatment;

public abstract class CastRemoteDisplayConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Reading these fields forces their classes to initialize.
        CornerTreatment castLogger = CastConstants.castLogger;
        Object stubDefault = StubDefaults.DEFAULT;
        new BinderStub("com.google.android.gms.cast.remote_display.ICastRemoteDisplaySessionCallbacks", 2);
    }
}
