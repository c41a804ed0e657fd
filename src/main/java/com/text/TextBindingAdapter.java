package com.text;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.net.Proxy;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

/** Binding adapters for the text of a TextView, called from the data-binding classes. */
public final class TextBindingAdapter {
    /** The resolver of the chosen DoH, used by every client; null means the system resolver. */
    public static Dns dns;

    private TextBindingAdapter() {
    }

    /** Outside debuggable builds the client ignores any system proxy, as the line and ping clients do. */
    public static void applyTo(OkHttpClient.Builder builder, Application app) {
        if ((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            builder.proxy(Proxy.NO_PROXY);
        }
    }

    /** Sets the text only when it differs from what the view shows, so the cursor and layout stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Sets the text and hides the view when there is none. */
    public static void setTextOrGone(TextView view, CharSequence text) {
        setText(view, text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Sets the text from a string resource; 0 clears it. */
    public static void setTextResource(TextView view, int resId) {
        if (resId == 0) {
            setText(view, null);
        } else {
            view.setText(resId);
        }
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    // Toasts (one implementation: com.toast.ToastUtils); host is a Context, Fragment or View,
    // message a string resource id or text.
    public static void show(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showToast(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showRes(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showText(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showMessage(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showViewToast(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showResToast(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showTextToast(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showError(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void toast(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void toastRes(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void toastOnView(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void toastText(Object host, Object message) {
        com.toast.ToastUtils.show(host, message);
    }

    public static void showLongToast(Object host, Object message) {
        com.toast.ToastUtils.show(host, message, android.widget.Toast.LENGTH_LONG);
    }
}
