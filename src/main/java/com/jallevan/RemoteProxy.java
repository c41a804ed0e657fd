/*
 * Base for client-side Binder proxies: callers get a request parcel stamped with the descriptor,
 * write the arguments, then pass the parcel to a transact method, which always recycles it.
 * Synchronous calls rethrow any exception the remote side wrote into the reply.
 */
package com.jallevan;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int protocolVersion;

    public RemoteProxy(IBinder remote, String descriptor, int protocolVersion) {
        this.protocolVersion = protocolVersion;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is erased, so the original throwable escapes unchanged; callers write throw
        // rethrowUnchecked(th) only to satisfy the compiler.
        throw (T) th;
    }

    @Override
    public final IBinder asBinder() {
        switch (protocolVersion) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public Parcel newParcelWithToken() {
        String str = this.descriptor;
        // Each branch writes the descriptor as the interface token, ahead of any arguments.
        switch (protocolVersion) {
            case 0: {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(str);
                return obtain;
            }
            default: {
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(str);
                return obtain2;
            }
        }
    }

    /**
     * The caller owns the returned reply and must recycle it; the request parcel is recycled here
     * regardless of outcome.
     */
    public Parcel transactForParcel(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                // Recycling the reply before rethrowing keeps it from leaking when transact or
                // readException throws a RuntimeException.
                reply.recycle();
                throw e;
            }
        } finally {
            data.recycle();
        }
    }

    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            }
        } finally {
            data.recycle();
        }
    }

    public void transactOneway(Parcel data, int code) {
        try {
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so nothing waits for the remote side and no reply
                // parcel exists.
                this.remote.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable th) {
            // A checked RemoteException leaves unwrapped this way, so the method declares no
            // exceptions.
            throw rethrowUnchecked(th);
        }
    }

    public void transactVoid(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // No reply is returned, so both parcels are recycled here, even when an exception
            // propagates.
            data.recycle();
            reply.recycle();
        }
    }
}
