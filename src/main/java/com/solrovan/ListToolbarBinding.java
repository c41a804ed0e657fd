package com.solrovan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.video.R;
import com.viewbinding.ViewBinding;
import com.gardelia.controls.ViewBindings;

public final class ListToolbarBinding implements ViewBinding {
    public final RecyclerView list; public final CenteredTitleBar toolbar; public final TextView txtEmpty;
    public ListToolbarBinding( RecyclerView list, CenteredTitleBar toolbar, TextView txtEmpty ) { this.list = list; this.toolbar = toolbar; this.txtEmpty = txtEmpty; }
    @NonNull public static ListToolbarBinding bind(@NonNull View rootView) {
        // Views are looked up in order list, toolbar, txt_empty; id always holds the last one
        // tried, so a failure names the first missing view.
        int id = R.id.list; RecyclerView list = (RecyclerView) ViewBindings.findChildView(rootView, id); if (list != null) { id = R.id.toolbar; CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildView(rootView, id); if (toolbar != null) { id = R.id.txt_empty; TextView txtEmpty = (TextView) ViewBindings.findChildView(rootView, id); if (txtEmpty != null) { LinearLayout rootLayout = (LinearLayout) rootView; return new ListToolbarBinding(list, toolbar, txtEmpty); } } }
        // Reached only when one of the three children is absent; getResourceName turns the id into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
