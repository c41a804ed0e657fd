/*
 * Holds the item_vod_section4 layout, whose one tracked view is a LanreRaPager2View, plus a
 * VodSection4 slot; static inflate and bind methods hand this layout id to ItemBinder and cast the
 * result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.ui.block.LanreRaPager2View;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection4;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodSection4Binding extends ItemBinder {
    public final LanreRaPager2View tabPager;
    /**
     * No code here assigns it; it stays null until set elsewhere.
     */
    public VodSection4 section;

    /**
     * Keeps the pager and gives ItemBinder a null binding component and a zero local field count.
     */
    public ItemVodSection4Binding(View view, LanreRaPager2View tabPager) {
        super(null, 0, view);
        this.tabPager = tabPager;
    }

    /**
     * Attaches to viewGroup only when z is true, delegating with a null component.
     */
    @NonNull
    public static ItemVodSection4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodSection4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // A different binder type for this layout would throw ClassCastException at this cast.
        return (ItemVodSection4Binding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_section4, viewGroup, z, obj);
    }

    @NonNull
    public static ItemVodSection4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodSection4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and no attach, so the returned root is not yet in any container.
        return (ItemVodSection4Binding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_section4, null, false, obj);
    }

    public static ItemVodSection4Binding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodSection4Binding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemVodSection4Binding) ItemBinder.bind(obj, view, R.layout.item_vod_section4);
    }
}
