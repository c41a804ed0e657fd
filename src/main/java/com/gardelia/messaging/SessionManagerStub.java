/*
 * Abstract base for session-manager stubs that registers the ISessionManager descriptor with
 * RemoteStub; concrete subclasses must implement SessionManagerStubInterface.
 */
package com.gardelia.messaging;

import com.stub.RemoteStub;

public abstract class SessionManagerStub extends RemoteStub implements SessionManagerStubInterface {
    public static final int DEFAULT_FLAGS = 0;

    public SessionManagerStub() {
        super("com.google.android.gms.cast.framework.ISessionManager", 2);
    }
}
