// Stand-in for the Cast framework's session context as com.gardelia.messaging.QueueOperation reads it: its analytics state (null when none).
package com.gardelia.messaging;

import com.internal.SessionState;

public final class SessionContext {
    public SessionState state;
}
