/*
 * Declares the binding type for the item_msg_system layout, holding its icon, title and time views
 * plus the MsgSystemItem they show. Every static bind and inflate method ends in ItemBinder.bind
 * or ItemBinder.inflateInternal with that layout id. The non-deprecated overloads only forward
 * with a null component object.
 */
package com.prinotix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgSystemItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemMsgSystemBinding2 extends ItemBinder {

    public final ShapeableImageView icon;

    public final TextView titleView;
    public final TextView timeView;

    public MsgSystemItem item;

    /**
     * Subclasses hand in the three views already found in the layout. They are stored in final
     * fields and never reassigned.
     */
    public ItemMsgSystemBinding2(View view, ShapeableImageView imageView, TextView textView, TextView textView2) {
        super(null, 0, view);
        this.icon = imageView;
        this.titleView = textView;
        this.timeView = textView2;
    }

    public static ItemMsgSystemBinding2 bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return bind(view, null);
    }

    @NonNull
    public static ItemMsgSystemBinding2 inflate(@NonNull LayoutInflater view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(view, null);
    }

    @NonNull
    public static ItemMsgSystemBinding2 inflate(@NonNull LayoutInflater view, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(view, viewGroup, z, null);
    }

    @Deprecated
    public static ItemMsgSystemBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // The cast throws ClassCastException if the binding returned for this layout is not of
        // this type.
        return (ItemMsgSystemBinding2) ItemBinder.bind(obj, view, R.layout.item_msg_system);
    }

    @Deprecated
    @NonNull
    public static ItemMsgSystemBinding2 inflate(@NonNull LayoutInflater view, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The parent and the attach flag are passed through unchanged together with the layout id.
        return (ItemMsgSystemBinding2) ItemBinder.inflateInternal(view, R.layout.item_msg_system, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemMsgSystemBinding2 inflate(@NonNull LayoutInflater view, @Nullable Object obj) {
        // Passes no parent and false for attaching, unlike the three-argument overload, which lets
        // the caller choose both.
        return (ItemMsgSystemBinding2) ItemBinder.inflateInternal(view, R.layout.item_msg_system, null, false, obj);
    }
}
