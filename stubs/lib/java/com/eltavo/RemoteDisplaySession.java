// Stand-in for the Cast remote-display session as com.eltavo.ResultAction reads it: its logger.
package com.eltavo;

import com.castinternal.CastLogger;

public final class RemoteDisplaySession {
    public static final CastLogger logger = new CastLogger("CastRemoteDisplay");

    private RemoteDisplaySession() {
    }
}
