/*
 * Abstract binding base for the item_vod_section2 layout, holding a VodSection2 and a
 * SimpleVodList. The non-deprecated bind and inflate overloads read BindingFinder.mapper, then
 * delegate with a null component to the deprecated overloads. Those call the inherited bind or
 * inflate with this layout id and cast the result.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection2;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodSection2ItemBinding extends ItemBinder {
    /**
     * Section data for the layout; public and mutable, with no setter logic in this class.
     */
    public VodSection2 item;
    public final SimpleVodList list;
    /**
     * Always passes a null component and zero local fields to ItemBinder; the list view comes from
     * the subclass.
     */
    public VodSection2ItemBinding(View _root, SimpleVodList list) { super(null, 0, _root); this.list = list; }
    @Deprecated
    public static VodSection2ItemBinding bind(@NonNull View view, @Nullable Object component) { return (VodSection2ItemBinding) bind(component, view, R.layout.item_vod_section2); }
    /**
     * Reading BindingFinder.mapper first makes the mapper ready before binding with the default
     * component.
     */
    public static VodSection2ItemBinding bind(@NonNull View view) { DataBinderMapperImpl mapper = BindingFinder.mapper; return bind(view, null); }
    @Deprecated
    @NonNull
    public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) { return (VodSection2ItemBinding) inflate(inflater, R.layout.item_vod_section2, parent, attach, component); }
    /**
     * Goes through inflate(inflater, null), so the view has no parent and is not attached.
     */
    @NonNull public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater) { DataBinderMapperImpl mapper = BindingFinder.mapper; return inflate(inflater, null); }
    @Deprecated
    @NonNull
    public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) { return (VodSection2ItemBinding) inflate(inflater, R.layout.item_vod_section2, null, false, component); }
    /**
     * Reads the mapper, then forwards with a null component to the four-argument overload.
     */
    @NonNull public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) { DataBinderMapperImpl mapper = BindingFinder.mapper; return inflate(inflater, container, attach, null); }
}
