/*
 * Static helpers with no shared state. Most join their arguments in a StringBuilder in a fixed
 * order and either return the text or log it under a given tag; the rest check arguments for null,
 * look up views or forward a call.
 */
package com.ui;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ext.ViewsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import com.zalvilix.ItemDispatcher;
import com.google.android.exoplayer2.util.Log;
import androidx.lifecycle.LifecycleOwner;
import com.listeners.CastStateListener;
import com.dialog.util.UriSession;
import com.support.ChildItemHolder;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class StringFormatter {
    /**
     * Appends a space, the view itself, its adapter, layout manager and context, and returns the
     * whole builder text, including anything that was there before.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Values are boxed to Integer; if str equals str2 the second put wins and only i2 remains.
     */
    public static void putIntPair(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, i);
        map.put(str2, i2);
    }

    // Binds the first child of the activity's content view.
    public static ViewBinding getContentBinding(FragmentActivity fragmentActivity, String str, Class classViewBinding) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        View requireViewByIdCompat;
        // From API 28 ActivityCompat.requireViewById throws if the content view is missing; older
        // versions check the findViewById result by hand with the same message.
        if (Build.VERSION.SDK_INT >= 28) {
            requireViewByIdCompat = ActivityCompat.requireViewById(fragmentActivity, android.R.id.content);
        } else {
            requireViewByIdCompat = fragmentActivity.findViewById(android.R.id.content);
            if (requireViewByIdCompat == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // getChildAt(0) gives null when the content view has no children, and the next call then
        // throws, naming the expression by str.
        View view = ((ViewGroup) requireViewByIdCompat).getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(view, str);
        return (ViewBinding) ViewsKt.bindView(classViewBinding, view);
    }

    public static void dispatchToChild(ItemDispatcher itemDispatcher, ChildItemHolder itemHolder, int i) {
        // Always passes 0 as the third argument.
        itemDispatcher.dispatch(itemHolder, i, 0);
    }

    public static Object getFromEnd(int i, ArrayList arrayList) {
        // i counts from the end, so 1 returns the last element. Example: size 5 and i 2 read index
        // 3; an i of 0 or above the size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - i);
    }

    public static String concatIntAndString(int i, String str) {
        // str comes first: concatIntAndString(7, "id=") gives "id=7".
        return new StringBuilder(str).append(i).toString();
    }

    public static void logIndexed(int i, String str, String str2) {
        // str2 is the tag; the message is str followed by i.
        Log.d(str2, new StringBuilder(str).append(i).toString());
    }

    public static void checkOwner(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static int hashCombine(List list, int i, int i2) {
        // Integer arithmetic wraps on overflow. Example: list hash 10, i 3 and i2 31 give 403.
        return (list.hashCode() + i) * i2;
    }

    public static StringBuilder buildMessage(String elapsed, String prefix, String suffix, int minutes, String secs) {
        // Returns the builder rather than a string, so callers can keep appending.
        return new StringBuilder(elapsed).append(prefix).append(suffix).append(minutes).append(secs);
    }

    public static void logConcat(String str, String str2, String str3) {
        Log.d(str3, new StringBuilder(str).append(str2).toString());
    }

    public static String concatAppendChar(char c, String str, String str2) {
        // The character c goes last, after str and str2.
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static UriSession createUriSession(Uri uri, String str) {
        // Throws if uri is null, with str as the reported expression, before the session is
        // created.
        Intrinsics.checkNotNullExpressionValue(uri, str);
        return new UriSession();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String messageWithException(String str, Exception exc) {
        // exc is appended through its toString, so its class name and message follow str.
        return new StringBuilder(str).append(exc).toString();
    }

    public static TextView findMessageTextView(View view) {
        int msgId = android.R.id.message;
        if (view instanceof TextView) {
            // -1 is View.NO_ID, so an unset id is replaced with android.R.id.message, while any
            // other id is rejected.
            if (view.getId() == -1) {
                view.setId(msgId);
            } else if (view.getId() != msgId) {
                throw new IllegalArgumentException("You must set the ID value of TextView to android.R.id.message");
            }
            return (TextView) view;
        }
        // For a view that is not a TextView, the message view is searched among its descendants
        // and must itself be a TextView.
        View msgView = view.findViewById(msgId);
        if (msgView instanceof TextView) {
            return (TextView) msgView;
        }
        throw new IllegalArgumentException("You must include a TextView with an ID value of message (xml code: android:id=\"@android:id/message\", java code: view.setId(android.R.id.message))");
    }

    public static void notifyIfNotNull(ArrayList arrayList, boolean z, CastStateListener l) {
        // A null listener makes this a no-op.
        if (l == null) {
            return;
        }
        l.onItemsChanged(arrayList);
    }

    public static String concatClassName(Class cls, String str) {
        // Class.toString puts a "class " or "interface " prefix before the name.
        return new StringBuilder(str).append(cls).toString();
    }

    public static void logWarningIndexed(int i, String str, String str2) {
        // Same as logIndexed, but logs at warning level.
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }
}
