/*
 * Holds the layout item_vod7 and the Vod7 it shows, with static inflate and bind methods that
 * delegate to ItemBinder using that layout id and cast the result; ItemVod7BindingImpl fills in
 * the views from vod.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod7;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVod7Binding extends ItemBinder {
    /**
     * Set by ItemVod7BindingImpl.setVariable when variable id 4 arrives, and read by its
     * executeBindings.
     */
    public Vod7 vod;

    /**
     * Forwards all three arguments unchanged, unlike the sibling bindings here that pass null and
     * zero.
     */
    public ItemVod7Binding(Object _bindingComponent, int _localFieldCount, View _root) {
        super(_bindingComponent, _localFieldCount, _root);
    }

    @NonNull
    public static ItemVod7Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ItemVod7Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Casts the ItemBinder result; a binder of another type for item_vod7 throws
        // ClassCastException.
        return (ItemVod7Binding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod7, viewGroup, z, obj);
    }

    @NonNull
    public static ItemVod7Binding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVod7Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and no attach, so the caller must place the returned root in a container.
        return (ItemVod7Binding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod7, null, false, obj);
    }

    public static ItemVod7Binding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemVod7Binding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemVod7Binding) ItemBinder.bind(obj, view, R.layout.item_vod7);
    }
}
