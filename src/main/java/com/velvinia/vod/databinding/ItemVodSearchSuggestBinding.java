/*
 * Holds the search-suggestion row item_vod_search_suggest: a cover image, a title, a tag and info
 * text, plus a VodSearchSuggest slot. Static inflate and bind methods pass this layout id to
 * ItemBinder and cast what comes back to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSearchSuggest;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodSearchSuggestBinding extends ItemBinder {
    public final ShapeableImageView coverImage;
    public final TextView infoText;
    public final BKTextView tagText;
    public final TextView titleView;
    /**
     * Not assigned anywhere in this class; it is null until other code sets it.
     */
    public VodSearchSuggest searchSuggest;

    /**
     * Argument order is cover, title, tag, info, which differs from the field order above, so a
     * subclass must pass views in this order. Super gets a null binding component and zero local
     * fields.
     */
    public ItemVodSearchSuggestBinding(View view, ShapeableImageView coverImage, TextView titleView, BKTextView tagText, TextView infoText) {
        super(null, 0, view);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.tagText = tagText;
        this.infoText = infoText;
    }

    /**
     * Inflates under viewGroup, attaching when z is true, through the four-argument overload with
     * no component.
     */
    @NonNull
    public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast fails with ClassCastException if ItemBinder returns another binder type for
        // this layout.
        return (ItemVodSearchSuggestBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_search_suggest, viewGroup, z, obj);
    }

    @NonNull
    public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach; the caller must add the returned root to a container.
        return (ItemVodSearchSuggestBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_search_suggest, null, false, obj);
    }

    public static ItemVodSearchSuggestBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodSearchSuggestBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemVodSearchSuggestBinding) ItemBinder.bind(obj, view, R.layout.item_vod_search_suggest);
    }
}
