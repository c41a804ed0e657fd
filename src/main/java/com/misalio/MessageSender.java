/*
 * Sends a Message through the messenger field with the given what code, arg1 set to 1, an optional
 * data bundle and a reply messenger; any RemoteException reaches the caller.
 */
package com.misalio;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessageSender {

    public final int mode;
    public Messenger messenger;
    public Bundle data;

    public MessageSender(int mode) {
        this.mode = mode;
    }

    public final void send(int what, Bundle bundle, Messenger replyTo) throws RemoteException {
        Message message;
        // Mode 0 skips setData when the bundle is null, while any other mode always calls setData,
        // passing null through.
        switch (this.mode) {
            case 0:
                message = Message.obtain();
                message.what = what;
                message.arg1 = 1;
                if (bundle != null) {
                    message.setData(bundle);
                }

                message.replyTo = replyTo;
                // The messenger field must be set before send is called, or this line throws
                // NullPointerException.
                this.messenger.send(message);
                return;
            default:
                message = Message.obtain();
                message.what = what;
                message.arg1 = 1;
                message.setData(bundle);
                message.replyTo = replyTo;
                Messenger target = this.messenger;
                target.send(message);
                return;
        }
    }

}
