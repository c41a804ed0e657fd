/*
 * Binds the play log layout, taking R from the com.solrenix.film.sb package. bind looks up four
 * required views in a fixed order and builds the binding only if every one is found; otherwise it
 * throws, naming the first absent id. The root is both a public field and the value of getRoot.
 */
package com.solrovan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;

/** View binding of activity_play_log: title bar, refresh button, summary text and the record list. */
public final class ActivityPlayLogBinding implements ViewBinding {
    @NonNull
    public final CenteredTitleBar back;

    @NonNull
    public final TextView desc;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView refresh;

    /**
     * This is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    private ActivityPlayLogBinding(@NonNull LinearLayout root, @NonNull CenteredTitleBar back, @NonNull TextView desc,
            @NonNull RecyclerView recycler, @NonNull TextView refresh) {
        this.root = root;
        this.back = back;
        this.desc = desc;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPlayLogBinding bind(@NonNull View rootView) {
        // Set before each lookup, so at the throw it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.back;
            CenteredTitleBar back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.refresh;
            TextView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayout.
            return new ActivityPlayLogBinding((LinearLayout) rootView, back, desc, recycler, refresh);
        }
        // Example: if recycler is absent, back and desc were found, and the message names
        // recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
