/*
 * Receives session-manager listener calls over binder and forwards them to a local
 * SessionListener. The constructor registers the ISessionManagerListener descriptor with
 * RemoteStub and fixes the accepted session type. dispatchTransaction then switches on the
 * transaction code, reads a wrapped session binder and any extra argument, and calls the matching
 * listener method only when the unwrapped session is an instance of that type and a listener is
 * present. Codes 1 and 11 answer queries instead of delivering events, and unknown codes return
 * false.
 */
package com.gardelia.messaging;

import android.os.Parcel;

import com.google.android.gms.cast.framework.Session;

import com.stub.RemoteStub;

public final class SessionListenerStub extends RemoteStub {
    /**
     * Only sessions that are instances of this class reach the listener; any other session is
     * skipped, and the reply is still marked successful.
     */
    public final Class listenerClass;
    /**
     * May be null: every event case checks for null before calling it, while code 1 wraps whatever
     * value is stored here.
     */
    public final SessionListener listener;

    public SessionListenerStub(SessionListener listener) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 2);
        this.listener = listener;
        listenerClass = CastSession.class;
    }

    @Override
    public final boolean dispatchTransaction(
            int code,
            Parcel data,
            Parcel reply
    ) {
        // The fields are copied to locals once, and every case reads them from these locals.
        Class listenerClassImpl = this.listenerClass;
        SessionListener listenerImpl = this.listener;

        // Only case 8 sets this; it starts false, so a zero int from the parcel leaves it false.
        boolean sessionUpdated = false;
        com.dynamic.BinderObjectWrapper wrapper;
        switch (code) {
            // Code 1 reads no arguments and replies with the listener itself wrapped as a binder
            // object, giving the remote side a handle to it instead of delivering an event.
            case 1:
                wrapper = new com.dynamic.BinderObjectWrapper(listenerImpl);
                reply.writeNoException();
                com.gardelia.internal2.ParcelHelper.writeInterface(reply, wrapper);
                return true;
            case 2:
                // Each event case reads the session binder first and then its extra argument, in
                // the order the sender wrote them; checkFullyRead runs only after every argument
                // has been read.
                com.dynamic.WrappedObject objectWrapper = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                // The cast to Session happens before the type check, so a non-null object that is
                // not a Session throws here; a null passes the cast and is then skipped below.
                Session session1 = (Session) com.dynamic.BinderObjectWrapper.unwrap(objectWrapper);
                // isInstance returns false for null, so a null session and a session of another
                // type are both skipped without calling the listener.
                if (listenerClassImpl.isInstance(session1) && listenerImpl != null) {
                    listenerImpl.onSessionStarted((Session) listenerClassImpl.cast(session1));
                }
                // The no-exception header is written whether or not the listener was called.
                reply.writeNoException();
                return true;
            case 3:
                com.dynamic.WrappedObject wrapper1 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                // Parcel.readString can return null if the sender wrote null, and the value is
                // passed on unchanged.
                String startedSessionId = data.readString();
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session2 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper1);
                if (listenerClassImpl.isInstance(session2) && listenerImpl != null) {
                    listenerImpl.onSessionStartedWithId((Session) listenerClassImpl.cast(session2), startedSessionId);
                }
                reply.writeNoException();
                return true;
            case 4:
                com.dynamic.WrappedObject wrapper2 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                // The error code is handed to the listener exactly as read, with no range check.
                int startError = data.readInt();
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session3 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper2);
                if (listenerClassImpl.isInstance(session3) && listenerImpl != null) {
                    listenerImpl.onSessionStartFailed((Session) listenerClassImpl.cast(session3), startError);
                }
                reply.writeNoException();
                return true;
            case 5:
                com.dynamic.WrappedObject wrapper3 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session4 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper3);
                if (listenerClassImpl.isInstance(session4) && listenerImpl != null) {
                    listenerImpl.onSessionEnded((Session) listenerClassImpl.cast(session4));
                }
                reply.writeNoException();
                return true;
            case 6:
                com.dynamic.WrappedObject wrapper4 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                int endError = data.readInt();
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session5 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper4);
                if (listenerClassImpl.isInstance(session5) && listenerImpl != null) {
                    listenerImpl.onSessionEndedWithError((Session) listenerClassImpl.cast(session5), endError);
                }
                reply.writeNoException();
                return true;
            // Code 7 carries a session id and maps to onSessionResumedWithId, while code 8 carries
            // a flag and maps to onSessionResumed.
            case 7:
                com.dynamic.WrappedObject wrapper5 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                String resumedSessionId = data.readString();
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session6 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper5);
                if (listenerClassImpl.isInstance(session6) && listenerImpl != null) {
                    listenerImpl.onSessionResumedWithId((Session) listenerClassImpl.cast(session6), resumedSessionId);
                }
                reply.writeNoException();
                return true;
            case 8:
                com.dynamic.WrappedObject wrapper6 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                int wasSuspended = com.gardelia.internal2.ParcelHelper.marker;
                // Any nonzero int counts as true: a sent 1 or -1 gives true, and 0 gives false.
                if (data.readInt() != 0) {
                    sessionUpdated = true;
                }
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session7 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper6);
                if (listenerClassImpl.isInstance(session7) && listenerImpl != null) {
                    listenerImpl.onSessionResumed((Session) listenerClassImpl.cast(session7), sessionUpdated);
                }
                reply.writeNoException();
                return true;
            case 9:
                com.dynamic.WrappedObject wrapper7 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                int resumeError = data.readInt();
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session8 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper7);
                if (listenerClassImpl.isInstance(session8) && listenerImpl != null) {
                    listenerImpl.onSessionResumeFailed((Session) listenerClassImpl.cast(session8), resumeError);
                }
                reply.writeNoException();
                return true;
            case 10:
                com.dynamic.WrappedObject wrapper8 = com.dynamic.BinderObjectWrapper.fromBinder(data.readStrongBinder());
                // The suspend reason is passed to the listener exactly as read.
                int suspendReason = data.readInt();
                com.gardelia.internal2.ParcelHelper.checkFullyRead(data);
                Session session9 = (Session) com.dynamic.BinderObjectWrapper.unwrap(wrapper8);
                if (listenerClassImpl.isInstance(session9) && listenerImpl != null) {
                    listenerImpl.onSessionSuspended((Session) listenerClassImpl.cast(session9), suspendReason);
                }
                reply.writeNoException();
                return true;
            // Code 11 reads no arguments and answers with a fixed integer written after the
            // no-exception header.
            case 11:
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            // Returning false reports that this code was not handled here, and nothing is written
            // to the reply.
            default:
                return false;
        }
    }
}
