package com.footer;

import android.view.View;
import android.widget.FrameLayout;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.peldero.ItemViewFactory;

/** The footer views a LoadMoreAdapter uses unless a screen installs its own factory. */
public final class FooterViewFactory implements ItemViewFactory {

    @Override
    public View createView(FrameLayout frameLayout, View view, int state) {
        DefaultLoadMoreView footer = view instanceof DefaultLoadMoreView
                ? (DefaultLoadMoreView) view
                : new DefaultLoadMoreView(frameLayout.getContext());
        footer.setState(state);
        return footer;
    }
}
