/*
 * Abstract data-binding base for the item_vod_source_popup layout, holding the VodPlaySourcesItem
 * to show in the item field. The non-deprecated bind and inflate overloads each read
 * BindingFinder.mapper and then forward with a null binding component. The deprecated overloads
 * call ItemBinder.bind or ItemBinder.inflateInternal with the layout id.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodSourcePopupBinding extends ItemBinder {
    /**
     * Set directly by callers; no setter or dirty flag in this class marks it for rebinding.
     */
    public VodPlaySourcesItem item;

    public ItemVodSourcePopupBinding(Object dbindingComponent, int n, View root) {
        super(dbindingComponent, n, root);
    }

    public static ItemVodSourcePopupBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return bind(view, null);
    }

    @NonNull
    public static ItemVodSourcePopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, bl, null);
    }

    @NonNull
    public static ItemVodSourcePopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemVodSourcePopupBinding bind(@NonNull View view, @Nullable Object object) {
        // Binds an already inflated view against R.layout.item_vod_source_popup, with object as
        // the binding component.
        return (ItemVodSourcePopupBinding) ItemBinder.bind(object, (View)view, R.layout.item_vod_source_popup);
    }

    @Deprecated
    @NonNull
    public static ItemVodSourcePopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return (ItemVodSourcePopupBinding)ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_source_popup, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static ItemVodSourcePopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates without a parent and without attaching, the same as passing null and false to
        // the four-argument overload.
        return (ItemVodSourcePopupBinding)ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_source_popup, null, false, object);
    }
}
