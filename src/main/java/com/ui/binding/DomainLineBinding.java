/*
 * Declares the data-binding type for the item_domain_line layout, holding the bound LineItem and
 * the name TextView. Every inflate and bind overload ends in ItemBinder.inflateInternal or
 * ItemBinder.bind with that layout ID and casts the result, so ItemBinder decides which concrete
 * binding comes back. Overloads without an object argument pass null for it. Reading
 * BindingFinder.mapper first makes sure that class is initialized before delegating.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.app.main.R;
import com.c.data.LineItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class DomainLineBinding extends ItemBinder {
    /**
     * The item is written by DomainLineBindingImpl.setVariable and read during executeBindings; it
     * may be null, which binds as an empty, unselected row.
     */
    public LineItem item;
    @NonNull
    public final TextView nameView;

    public DomainLineBinding(View view, TextView textView) {
        super(null, 0, view);
        this.nameView = textView;
    }

    @NonNull
    @Deprecated
    public static DomainLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast succeeds only if ItemBinder returns a DomainLineBinding for this layout;
        // otherwise it throws ClassCastException.
        return (DomainLineBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_domain_line, viewGroup, z, obj);
    }

    @Deprecated
    public static DomainLineBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DomainLineBinding) ItemBinder.bind(obj, view, R.layout.item_domain_line);
    }

    @NonNull
    public static DomainLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static DomainLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DomainLineBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_domain_line, null, false, obj);
    }

    @NonNull
    public static DomainLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static DomainLineBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return bind(view, null);
    }
}
