package com.adapter;

import android.net.Uri;
import android.view.View;

import com.quanerel.RouteRegistry;

import java.util.List;

/** Binding adapters for the state of a view (visibility, selection, the link a click opens). */
public final class AdapterDataSetter {
    private AdapterDataSetter() {
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** VISIBLE when visible, else INVISIBLE (the view keeps its space). */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** A click on the view opens url through the app's routes; no url, no click. */
    public static void setUrl(View view, String url) {
        if (url == null || url.isEmpty()) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        view.setOnClickListener(v -> RouteRegistry.route(v.getContext(), Uri.parse(url), null));
    }

    /** Shows list in the adapter in place of its current items (none when null). */
    public static void setItems(MultiTypeAdapter adapter, List list) {
        ItemAdapterKt.setItems(adapter, list);
    }

    public static void setList(MultiTypeAdapter adapter, List list) {
        ItemAdapterKt.setItems(adapter, list);
    }
}
