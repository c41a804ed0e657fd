/*
 * Checks whether a domain is reachable by sending a GET to its heartbeat path, and reports the
 * result as a HenPingResult with a latency or a negative status code.
 */
package com.jalbelia;

import com.hen.common.data.HenPingResult;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public abstract class DomainPinger2 {

    /**
     * The client is built once, on the first ping, by CacheHolder case 0.
     */
    public static final kotlin.Lazy clientLazy = kotlin.LazyKt.lazy(new CacheHolder(0));

    public static HenPingResult ping(String domain) {

        int pingMillis;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "domain");

        try {

            String url = kotlin.text.StringsKt.trimEnd(domain, '/') + "/cache/heartbeat.check";

            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(url);
            builder.get();
            okhttp3.Request build = builder.build();

            OkHttpClient client = (OkHttpClient) clientLazy.getValue();
            Response response = client.newCall(build).execute();

            boolean successful = response.isSuccessful();
            if (successful) {
                // Latency runs from request sent to response received, as timestamped by OkHttp.
                pingMillis = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            } else {
                // -200 marks any non-2xx reply; -1000 below marks any thrown error, including a
                // malformed URL or a timeout.
                pingMillis = -200;
            }
            // Only reached when no exception was thrown.
            response.close();
        } catch (Throwable t) {
            t.printStackTrace();
            pingMillis = -1000;
        }

        com.app.storage.AppUtils.logDebug("ePing req - end --> " + pingMillis);

        return new HenPingResult(domain, pingMillis);
    }

}
