/*
 * Measures how long one domain takes to answer a heartbeat POST, using the client stored in
 * okHttpClient, which must be assigned before pingDomain runs.
 */
package com.app.storage;

import com.c.data.XuPingResult;
import com.lanvotro.StateHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Pinger {
    /**
     * If still null when pingDomain runs, the thrown exception is caught there and the result is
     * -1000.
     */
    public static OkHttpClient okHttpClient;

    static {
        new StateHolder();
    }

    // Round-trip time in ms; -200 for an unsuccessful response, -1000 on failure
    public static XuPingResult pingDomain(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        int err;
        try {
            // Trailing slashes are trimmed first, so "h/" and "h" both become "h/heartbeat.check".
            String str = StringsKt.trimEnd(domain, '/') + "/heartbeat.check";
            Request.Builder bodyStringPre = new Request.Builder();
            bodyStringPre.url(str);
            // The request carries an empty POST body.
            bodyStringPre.post(okhttp3.RequestBody.create(new byte[0]));
            Request request = bodyStringPre.build();
            OkHttpClient client = okHttpClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                throw null;
            }
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                // Time between the request being sent and the response headers arriving, from
                // OkHttp's timestamps.
                err = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            } else {
                err = -200;
            }
            response.close();
        } catch (Throwable e) {
            e.printStackTrace();
            err = -1000;
        }
        AppUtils.logError("mPing req - end --> " + err);
        return new XuPingResult(domain, err);
    }
}
