package com.eltavo;

import com.gardelia.internal.CastConstants;
import com.toaststyle.CornerTreatment;

public abstract class CastDefaults {
    public static final int failureType;

    static {
        // Always 0; the block exists to trigger the logger class's initialization.
        failureType = 0;
        // Reading this field forces its class to initialize.
        CornerTreatment castLogger = CastConstants.castLogger;
    }
}
