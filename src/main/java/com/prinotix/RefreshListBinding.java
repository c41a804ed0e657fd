/*
 * Wraps a list screen whose root is a SmartRefreshLayout holding a RecyclerView and a StateLayout.
 * bind finds the two children by id and throws with the missing id's resource name if either is
 * absent.
 */
package com.prinotix;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refreshLayout;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public RefreshListBinding(View rootView, RecyclerView recyclerView, StateLayout stateLayout, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        String str;
        // When list is missing, i still holds its id and lyt_state is never looked up.
        int i = R.id.list;
        RecyclerView outBuffer = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (outBuffer != null) {
            i = R.id.lyt_state;
            StateLayout outBuffer2 = (StateLayout) ViewBindings.findChildViewById(view, i);
            if (outBuffer2 != null) {
                // The root itself is the refresh layout, so the same object becomes both rootView
                // and refreshLayout. The cast fails if the root is any other type.
                SmartRefreshLayout view2 = (SmartRefreshLayout) view;
                return new RefreshListBinding(view, outBuffer, outBuffer2, view2);
            }
        }
        Resources resources = view.getResources();
        str =  resources.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

}
