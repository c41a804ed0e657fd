/*
 * Binds a list dialog layout and exposes its close button and RecyclerView. bind looks up the
 * close button, the list, the lyt_doh container and the title in that order, and returns a binding
 * only when all four are present. The container and the title are checked but not stored.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DohListBinding implements ViewBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RecyclerView listView;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public DohListBinding(View rootView, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = imageView;
        this.listView = recyclerView;
    }

    /**
     * i is updated before the first two lookups but only after a failed lookup for the last two.
     * So a missing lyt_doh leaves i at R.id.lyt_doh, and a missing txt_title alone leaves it at
     * R.id.txt_title.
     */
    @NonNull
    public static DohListBinding bind(@NonNull View view) {
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (imageView != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.lyt_doh)) != null) {
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_title)) != null) {
                        // The cast requires a FrameLayout root; other root types throw
                        // ClassCastException.
                        FrameLayout rootLayout = (FrameLayout) view;
                        return new DohListBinding(view, imageView, recyclerView);
                    }
                    i = R.id.txt_title;
                } else {
                    i = R.id.lyt_doh;
                }
            }
        }
        String valueOf = String.valueOf(view.getResources().getResourceName(i));
        throw new NullPointerException(valueOf.length() != 0 ? "Missing required view with ID: ".concat(valueOf) : new String("Missing required view with ID: "));
    }
}
