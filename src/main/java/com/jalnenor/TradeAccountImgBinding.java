/*
 * Abstract binding for the item_trade_account_img layout, exposing left, center and right
 * ImageView references and a public ItemAccountImg field. The inflate and bind overloads all
 * finish in ItemBinder.inflateInternal or ItemBinder.bind with that layout id and cast the result
 * to this type. The versions without a component first read BindingFinder.mapper and then delegate
 * with a null component.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemAccountImg;

public abstract class TradeAccountImgBinding extends ItemBinder {
    @NonNull
    public final ImageView imageCenter;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    public ItemAccountImg account;

    /**
     * The parameter order is left, center, right, while the fields are declared center first; each
     * argument is assigned to the field of the same name.
     */
    public TradeAccountImgBinding(View root, ImageView imageLeft, ImageView imageCenter, ImageView imageRight) {
        // Passes null, 0 and the root to ItemBinder before the three image references are stored
        // unchecked.
        super(null, 0, root);
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
    }

    @NonNull
    public static TradeAccountImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // The static read above makes the JVM initialize BindingFinder if needed before this
        // delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TradeAccountImgBinding inflate(@NonNull LayoutInflater inflater) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // One null argument resolves to the (LayoutInflater, Object) overload, which inflates with
        // no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TradeAccountImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if ItemBinder returns a binding of another type for
        // this layout.
        return (TradeAccountImgBinding) ItemBinder.inflateInternal(inflater, R.layout.item_trade_account_img, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TradeAccountImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TradeAccountImgBinding) ItemBinder.inflateInternal(inflater, R.layout.item_trade_account_img, null,
                false, component);
    }

    public static TradeAccountImgBinding bind(@NonNull View view) {
        // loads the shared mapper before binding
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Delegates with a null component to bind an already inflated view.
        return bind(view, null);
    }

    @Deprecated
    public static TradeAccountImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Matches the given view against item_trade_account_img and casts the result; nothing new
        // is inflated.
        return (TradeAccountImgBinding) ItemBinder.bind(component, view, R.layout.item_trade_account_img);
    }
}
