package com.prinotix;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.viewbind.BindingRoot;
import com.viewutil.ViewHelpers;

/**
 * View binding whose root is itself the SmartRefreshLayout wrapping a state layout and a list.
 */
public final class RefreshListBinding implements BindingRoot {
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(RecyclerView recyclerView, StateLayout stateLayout, SmartRefreshLayout refreshLayout) {
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        String str;
        int i = R.id.list;
        // list is checked before lyt_state, so when both are absent the error names list.
        RecyclerView outBuffer = (RecyclerView) ViewHelpers.findChildViewById(view, i);
        if (outBuffer != null) {
            i = R.id.lyt_state;
            StateLayout outBuffer2 = (StateLayout) ViewHelpers.findChildViewById(view, i);
            if (outBuffer2 != null) {
                // The root view itself must be a SmartRefreshLayout; any other type throws
                // ClassCastException.
                SmartRefreshLayout view2 = (SmartRefreshLayout) view;
                return new RefreshListBinding(outBuffer, outBuffer2, view2);
            }
        }
        // Reached only when a child is missing; i names the one not found.
        Resources resources = view.getResources();
        str =  resources.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

}
