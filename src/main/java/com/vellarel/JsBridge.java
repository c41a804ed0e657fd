/*
 * Exposes methods to page JavaScript through @JavascriptInterface. They let the page close the
 * host activity, read the signed-in user's id and token, style the status bar and open links.
 * Android calls these methods off the main thread, so work that touches the window or WebView is
 * posted to the main looper through CallbackRunnable, EventRunnable or DanmakuDelayedAdd. The
 * token comes back either at once as a literal string or later through a script callback.
 * toJsLiteral is the shared step that turns Java values into the text placed into scripts or
 * returned to the page.
 */
package com.vellarel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.app.util.DanmakuDelayedAdd;
import kotlin.Pair;
import com.account.AccountManager;
import com.c.ui.arch.XuArchActivity;
import com.dialog.util.UriSession;
import com.app.storage.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.quanerel.RouteRegistry;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class JsBridge {
    public final XuArchActivity activity;
    public final WebView webView;

    public JsBridge(XuArchActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public final void close() {
        this.activity.finish();
    }

    @JavascriptInterface
    @NotNull
    public final String syncGetUserToken() {
        Map userData = kotlin.collections.MapsKt.mapOf(
            new Pair("id", AccountManager.currentUser.getId()),
            new Pair("token", AccountManager.getToken())
        );
        Map responseData = kotlin.collections.MapsKt.mapOf(
            new Pair("code", 200),
            new Pair("msg", ""),
            new Pair("data", userData)
        );
        // Returns an envelope with code 200, an empty msg and a data map of id and token.
        // toJsLiteral's Map branch serializes it into JSON text.
        return toJsLiteral(responseData);
    }

    @JavascriptInterface
    public final int asynGetUserToken() {
        Map userData = kotlin.collections.MapsKt.mapOf(
            new Pair("id", AccountManager.currentUser.getId()),
            new Pair("token", AccountManager.getToken())
        );
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this, userData, 0));
        // Returns 1 at once; the token itself reaches the page later, when CallbackRunnable calls
        // asynCallbackIndex.
        return 1;
    }

    @JavascriptInterface
    public final void statusTextLight(boolean isLightText) {
        new Handler(Looper.getMainLooper()).post(new EventRunnable(0, this, isLightText));
    }

    @JavascriptInterface
    public final void statusColor(@NotNull String color) {
        String str = color;
        // Colors without a leading '#' are ignored, and nothing is posted for them.
        if (StringsKt.startsWith(str, "#", false)) {
            new Handler(Looper.getMainLooper()).post(new DanmakuDelayedAdd(this, color, 1));
        }
    }

    @JavascriptInterface
    public final void link(@NotNull String url, boolean isClose) {
        AppUtils.logError("JS成功调用了Android的 link " + url + " | isClose-" + isClose);
        // Empty urls stop here, after the call has already been logged.
        if (url.length() == 0) {
            return;
        }
        
        Bundle bundle = new Bundle();
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        UriSession options = new UriSession();
        
        RouteRegistry.openExternalUri2(this.activity, uri, bundle, null, options);
        
        // The activity finishes only after the uri has been handed to RouteRegistry.
        if (isClose) {
            this.activity.finish();
        }
    }

    public static String toJsLiteral(Object value) {
        // Strings are wrapped in single quotes as they are, so the result reads as a script string
        // literal.
        if (value instanceof String) return "'" + value + "'";
        if (value instanceof Number) return value.toString();
        if (value instanceof Boolean) return String.valueOf(((Boolean) value).booleanValue());
        if (value instanceof JSONObject) {
            String jSONObject = ((JSONObject) value).toString();
            return jSONObject;
        }
        if (value instanceof JSONArray) {
            String jSONArray = ((JSONArray) value).toString();
            return jSONArray;
        }
        // Any value not matched above is cast to Map, and other types throw ClassCastException.
        String jSONObject2 = new JSONObject((Map) value).toString();
        return jSONObject2;
    }
}
