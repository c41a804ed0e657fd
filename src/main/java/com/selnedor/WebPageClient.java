/*
 * Drives the WebView of WebActivity: it shows a progress bar while a page loads, hands a few app
 * URL schemes to the system instead of loading them, and reports the latest load or HTTP error
 * once per navigation. onReceivedError and onReceivedHttpError write errorCode and errorMessage on
 * the activity, and shouldOverrideUrlLoading sets loadStartTime. onPageFinished reads all three,
 * reports them, then resets them. Certificate errors cancel the load.
 */
package com.selnedor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.account.ActivityCallbacks;
import com.device.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.WebActivity;
import com.app.storage.AppUtils;
import com.toast.ToastUtils;

import java.util.Arrays;
import kotlin.text.StringsKt;

public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Visibility 0 is View.VISIBLE, and onPageFinished sets 8, View.GONE, so the bar shows
        // only between start and finish.
        Intrinsics.checkNotNullParameter(webView, "view");
        ((ProgressBar) this.activity.progressBar.getValue()).setVisibility(0);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        WebActivity webActivity = this.activity;
        ((ProgressBar) webActivity.progressBar.getValue()).setVisibility(8);
        System.currentTimeMillis();
        // A null URL is reported as an empty string.
        if (str == null) {
            str = "";
        }
        // Report the last recorded load error once, then reset the state.
        if (DeviceUtils.isMainProcess(ActivityCallbacks.getApp()) && webActivity.loadStartTime != 0L) {
            // The report needs a nonzero loadStartTime, which only shouldOverrideUrlLoading sets,
            // so a page opened by loadUrl alone is not reported. errorCode is not checked, so a
            // load without errors is reported with whatever code is held, which is 200 after a
            // reset.
            int errorCode = webActivity.errorCode;
            String errorMessage = webActivity.errorMessage;
            KProperty[] kPropertyArr = WebActivity.delegatedProperties;
            KProperty kProperty = kPropertyArr[2];
            String pageUrl = (String) webActivity.pageUrlDelegate.getValue(webActivity, kProperty);
            KProperty kProperty2 = kPropertyArr[3];
            AppUtils.reportHttpError(str, errorMessage, pageUrl, errorCode, (String) webActivity.sourceDelegate.getValue(webActivity, kProperty2));
            // Resetting loadStartTime to 0 keeps the same navigation from being reported twice if
            // onPageFinished fires again.
            webActivity.loadStartTime = 0L;
            webActivity.errorCode = 200;
            webActivity.errorMessage = "";
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        WebActivity webActivity = this.activity;
        // The time is recorded for every intercepted URL, including the app schemes that never
        // load in the WebView.
        webActivity.loadStartTime = System.currentTimeMillis();
        if (!StringsKt.startsWith(uri, "weixin://", false) && !StringsKt.startsWith(uri, "alipay://", false) && !StringsKt.startsWith(uri, "alipays://", false) && !StringsKt.startsWith(uri, "mqqapi://", false)) {
            // Any other URL gets the default handling, which lets the WebView load it.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // App schemes are handed to the system; the name is shown if no app handles them.
        String appname = StringsKt.startsWith(uri, "weixin://", false) ? "微信" : StringsKt.startsWith(uri, "alipay://", false) ? "支付包(alipay)" : StringsKt.startsWith(uri, "alipays://", false) ? "支付包(alipays)" : StringsKt.startsWith(uri, "mqqapi://", false) ? "QQ" : "App";
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(uri));
            webActivity.startActivity(intent);
        } catch (Exception unused) {
            // Starting the intent fails, for example with ActivityNotFoundException, when no
            // installed app handles the scheme; the label chosen above is then formatted into the
            // error string.
            ToastUtils.show(webActivity, String.format(AppUtils.getStringRes(webActivity, R.string.common_webview_app_error), Arrays.copyOf(new Object[]{appname}, 1)));
        }
        // true stops the WebView from loading the scheme itself, even when no app was found.
        return true;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // A null error leaves the previous errorCode and errorMessage in place; otherwise the
        // latest error overwrites any earlier one.
        if (webResourceError != null) {
            WebActivity webActivity = this.activity;
            webActivity.errorCode = webResourceError.getErrorCode();
            String description = webResourceError.getDescription().toString();
            webActivity.errorMessage = description == null ? String.valueOf(webResourceRequest == null ? null : webResourceRequest.getUrl()) : description;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Favicon failures are ignored, so a missing icon cannot overwrite the page's own error.
        if (!StringsKt.contains(String.valueOf(webResourceRequest == null ? null : webResourceRequest.getUrl()), "favicon", false)) {
            WebActivity webActivity = this.activity;
            // A missing response is recorded with code 101. The message falls back from the reason
            // phrase to the request URL, or to "null" when the request is null too.
            webActivity.errorCode = webResourceResponse == null ? 101 : webResourceResponse.getStatusCode();
            String reasonPhrase;
            if (webResourceResponse == null || (reasonPhrase = webResourceResponse.getReasonPhrase()) == null) {
                reasonPhrase = String.valueOf(webResourceRequest == null ? null : webResourceRequest.getUrl());
            }
            webActivity.errorMessage = reasonPhrase;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        // Any certificate error cancels the load without asking the user and without setting
        // errorCode.
        sslErrorHandler.cancel();
    }
}
