/*
 * View binding for a layout holding a list, a centered title bar and an empty-state text. bind
 * looks up the three children by id in that order and builds the binding only when all three are
 * found. The first missing child stops the search, and its id names the view in the thrown
 * exception.
 */
package com.solrovan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListToolbarBinding implements ViewBinding {
    public final RecyclerView list; public final CenteredTitleBar toolbar; public final TextView txtEmpty;
    private final View rootView;

    /**
     * Returns the view passed to the constructor.
     */
    @Override public View getRoot() { return rootView; }

    public ListToolbarBinding(View rootView,  RecyclerView list, CenteredTitleBar toolbar, TextView txtEmpty ) { this.list = list; this.toolbar = toolbar; this.txtEmpty = txtEmpty; this.rootView = rootView; }
    @NonNull public static ListToolbarBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the previous one succeeded, so id always holds the last id
        // tried. Casting the root to LinearLayout makes a root of any other type fail with
        // ClassCastException.
        int id = R.id.list; RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id); if (list != null) { id = R.id.toolbar; CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id); if (toolbar != null) { id = R.id.txt_empty; TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id); if (txtEmpty != null) { LinearLayout rootLayout = (LinearLayout) rootView; return new ListToolbarBinding(rootView, list, toolbar, txtEmpty); } } }
        // Reached only when a lookup returned null. For example, if list is found but toolbar is
        // not, id is R.id.toolbar and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
