package com.lanlarix;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c.data.AppCenter;
import com.c.data.AppCenterItem;
import com.decoration.SpaceItemDecoration;
import com.video.selection.VideoListAdapter;
import com.solrenix.film.user.R;
import com.ext.DimensionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the app center sections, each with a title and a grid of its items.
 */
public final class AppSectionAdapter extends RecyclerView.Adapter {
    /**
     * Holds one AppCenter per row; row positions index straight into this list.
     */
    public final ArrayList sections = new ArrayList<>();
    /** Called with a tapped item and its position in its section (the app center screens set it). */
    public kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit> clickCallback = (item, position) -> kotlin.Unit.INSTANCE;

    public Function1 onItemClick = item -> {
        for (Object section : sections) {
            int position = ((AppCenter) section).getItems().indexOf(item);
            if (position >= 0) {
                return clickCallback.invoke(item, position);
            }
        }
        return kotlin.Unit.INSTANCE;
    };

    /** Shows sections in place of the current ones. */
    public final void setItems(List sections) {
        this.sections.clear();
        this.sections.addAll(sections);
        notifyDataSetChanged();
    }

    /** Shows the sections a response carries: a list of them, or the accelerate page's items. */
    public final void setItems(com.c.data.XuSimpleResult result) {
        Object data = result.isSuccess() ? result.getData() : null;
        setItems(data instanceof com.c.data.AppAccelerate ? ((com.c.data.AppAccelerate) data).getItems()
                : data instanceof List ? (List) data : java.util.Collections.emptyList());
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppSectionHolder holder = (AppSectionHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // The section is looked up by its binding position rather than the position passed in.
        AppCenter appCenter = (AppCenter) this.sections.get(bindingAdapterPosition);
        Intrinsics.checkNotNullParameter(appCenter, "section");
        String title = appCenter.getHeader().getTitle();
        holder.titleView.setText(title);
        RecyclerView rv = holder.recyclerView;
        rv.setClickable(true);
        // Nested scrolling is turned off so the inner grid scrolls together with the outer list.
        rv.setNestedScrollingEnabled(false);
        rv.setItemAnimator(null);
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        int spacing = (int) DimensionsKt.dpToPx(resources, 15);
        // Each bind adds another 15 dp decoration to the recycled inner list, so the spacing can
        // stack up across rebinds unless the earlier ones are removed first.
        while (rv.getItemDecorationCount() > 0) rv.removeItemDecorationAt(0);
        rv.addItemDecoration(new SpaceItemDecoration(spacing));
        // Static read of the layout manager class, kept as it was.
        Object o = GridLayoutManager.DEFAULT_SPAN_COUNT;
        holder.itemView.getContext();
        Context spanContext = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(spanContext, "getContext(...)");
        // The span count comes from the context, with 4 passed as its base value.
        int spanCount = 4;
        rv.setLayoutManager(new GridLayoutManager(spanContext, spanCount));
        List<AppCenterItem> items = appCenter.getItems();
        // Clicks are routed through the owning adapter's onItemClick at bind time, so a later
        // reassignment only affects rows bound afterwards.
        Function1 itemClick = holder.owner.onItemClick;
        rv.setAdapter(new VideoListAdapter(items, itemClick));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_section, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new AppSectionHolder(this, inflate);
    }
}
