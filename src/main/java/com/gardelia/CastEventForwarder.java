/*
 * Turns the outcome of a cast operation into an app reaction, and mType decides how mPayload is
 * read. With type 0 the payload is the cast screen. An error is shown there and clears the chosen
 * device held in CastState, and a success is only logged. With any other type the payload is a
 * cast session, and both outcomes are passed on to that session's listener for the CAST protocol.
 */
package com.gardelia;

import com.control.CastListener;
import com.control.CastProtocol;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.session.CastSession;
import com.app.storage.AppUtils;
import com.text.TextBindingAdapter;

public final class CastEventForwarder implements CastListener {
    public final int mType;
    public final Object mPayload;

    /**
     * The caller must pair type and payload: type 0 needs a VodCastActivity and any other type
     * needs a CastSession, or the casts in the callbacks throw.
     */
    public CastEventForwarder(Object obj, int type) {
        this.mType = type;
        this.mPayload = obj;
    }

    @Override
    public final void onError(String str) {
        switch (this.mType) {
            case 0:
                String message = "投屏失败了\n".concat(str);
                TextBindingAdapter.showMessage((VodCastActivity) this.mPayload, message);
                CastState.selectedDeviceId = "";
                CastState.selectedDeviceName = "";
                break;
            default:
                CastProtocol castProtocol = CastProtocol.CAST;
                CastListener listener = ((CastSession) this.mPayload).getListener(castProtocol);
                if (listener != null) {
                    listener.onError(str);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mType) {
            case 0:
                String value = (String) obj;
                AppUtils.logError("cast Cast: start");
                break;
            default:
                String result = (String) obj;
                CastProtocol castProtocol = CastProtocol.CAST;
                CastListener listener = ((CastSession) this.mPayload).getListener(castProtocol);
                if (listener != null) {
                    listener.onSuccess(result);
                    break;
                }
                break;
        }
    }
}
