/*
 * Abstract data-binding base for the item_cinema_source_popup layout, holding one
 * CinemaPlayUrlItem. The non-deprecated bind and inflate overloads read BindingFinder.mapper, then
 * delegate with a null component to the deprecated overloads. Those call the inherited bind or
 * inflate with this layout id and cast the result, so every entry point shares the same layout and
 * cast.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class CinemaSourcePopupItemBinding extends ItemBinder {
    /**
     * Item the layout shows; a public, mutable field with no setter logic here.
     */
    public CinemaPlayUrlItem item;
    /**
     * Passes the binding component, local field count and root view unchanged to ItemBinder.
     */
    public CinemaSourcePopupItemBinding(Object _bindingComponent, int _localFieldCount, View _root) { super(_bindingComponent, _localFieldCount, _root); }
    /**
     * A null component is forwarded as is; the layout id is fixed, so the view must come from
     * item_cinema_source_popup for the cast to hold.
     */
    @Deprecated
    public static CinemaSourcePopupItemBinding bind(@NonNull View view, @Nullable Object component) { return (CinemaSourcePopupItemBinding) bind(component, view, R.layout.item_cinema_source_popup); }
    /**
     * Reads BindingFinder.mapper so the mapper is set up before bind; a null component means the
     * default.
     */
    public static CinemaSourcePopupItemBinding bind(@NonNull View view) { DataBinderMapperImpl mapper = BindingFinder.mapper; return bind(view, null); }
    /**
     * Inflates item_cinema_source_popup under parent and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static CinemaSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) { return (CinemaSourcePopupItemBinding) inflate(inflater, R.layout.item_cinema_source_popup, parent, attach, component); }
    /**
     * Reaches the layout through inflate(inflater, null), so the view is inflated with no parent
     * and is not attached.
     */
    @NonNull public static CinemaSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater) { DataBinderMapperImpl mapper = BindingFinder.mapper; return inflate(inflater, null); }
    /**
     * Fixes the parent to null and attach to false, then uses the inherited inflate with this
     * layout id.
     */
    @Deprecated
    @NonNull
    public static CinemaSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) { return (CinemaSourcePopupItemBinding) inflate(inflater, R.layout.item_cinema_source_popup, null, false, component); }
    /**
     * Reads the mapper, then forwards container and attach with a null component to the
     * four-argument overload.
     */
    @NonNull public static CinemaSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) { DataBinderMapperImpl mapper = BindingFinder.mapper; return inflate(inflater, container, attach, null); }
}
