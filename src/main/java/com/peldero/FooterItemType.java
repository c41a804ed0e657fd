/*
 * Item type for the list footer: it wraps whatever view an ItemViewFactory produces in a
 * full-width FrameLayout holder and, on each bind, asks that factory for the view that matches the
 * FooterItem's state. Every getter and setter pair reads and writes the same viewFactory field, so
 * setting any one of them replaces the footer's look for all.
 */
package com.peldero;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;
import kotlin.jvm.internal.Intrinsics;

public final class FooterItemType implements ItemType {

    /**
     * LoadMoreAdapter's constructor sets this to a FooterViewFactory; bindItem calls it on every
     * bind.
     */
    public ItemViewFactory viewFactory;

    /** The screens' names for [viewFactory]. */
    public ItemViewFactory getFooter() {
        return viewFactory;
    }

    public void setFooter(ItemViewFactory factory) {
        viewFactory = factory;
    }

    public ItemViewFactory getPresenter() {
        return viewFactory;
    }

    public void setPresenter(ItemViewFactory factory) {
        viewFactory = factory;
    }

    public ItemViewFactory getPager() {
        return viewFactory;
    }

    public void setPager(ItemViewFactory factory) {
        viewFactory = factory;
    }

    public ItemViewFactory getBetween() {
        return viewFactory;
    }

    public void setBetween(ItemViewFactory factory) {
        viewFactory = factory;
    }

    public ItemViewFactory getItemView() {
        return viewFactory;
    }

    public void setItemView(ItemViewFactory factory) {
        viewFactory = factory;
    }

    @Override
    public final void bindViewHolder(ItemHolder itemHolder, Object obj) {
        bindItem(itemHolder, (FooterItem) obj);
    }

    @Override
    public final ItemHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View frameLayout = new FrameLayout(viewGroup.getContext());
        // The width matches the parent (-1) and the height wraps the content (-2), so the footer
        // spans the row and is only as tall as its view.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new ItemHolder(frameLayout);
    }

    public final void bindItem(ItemHolder itemHolder, FooterItem footerItem) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Intrinsics.checkNotNullParameter(footerItem, "item");
        FrameLayout frameLayout = (FrameLayout) itemHolder.itemView;
        // The previous footer view, or null on a fresh holder, is offered to the factory for
        // reuse.
        View childAt = frameLayout.getChildCount() != 0 ? frameLayout.getChildAt(0) : null;
        ItemViewFactory itemViewFactory = this.viewFactory;
        // The factory may reuse the current child; only swap when it returns a different view.
        View createView = itemViewFactory.createView(frameLayout, childAt, footerItem.viewState);
        if (!createView.equals(childAt)) {
            frameLayout.removeAllViews();
            frameLayout.addView(createView);
        }
    }

    @Override
    public final boolean matches(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        return obj instanceof FooterItem;
    }
}
