/*
 * Callback contract for session lifecycle events; SessionListenerStub decodes incoming binder
 * transactions and calls these methods with the decoded session and argument.
 */
package com.gardelia.messaging;

import com.google.android.gms.cast.framework.Session;

public interface SessionListener {
    void onSessionStarted(Session session);
    void onSessionStartedWithId(Session session, String sessionId);
    void onSessionStartFailed(Session session, int errorCode);
    void onSessionEnded(Session session);
    void onSessionEndedWithError(Session session, int errorCode);
    /**
     * In SessionListenerStub the flag comes from an int in the parcel, where any nonzero value
     * means true.
     */
    void onSessionResumed(Session session, boolean wasSuspended);
    void onSessionResumedWithId(Session session, String sessionId);
    void onSessionResumeFailed(Session session, int errorCode);
    void onSessionSuspended(Session session, int reason);
}
