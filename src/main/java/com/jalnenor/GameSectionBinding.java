/*
 * Abstract binding for the item_game_section layout, holding a LinearLayout reference and a public
 * Game field. Every inflate and bind overload reaches ItemBinder.inflateInternal or
 * ItemBinder.bind with that layout id and casts the result. The overloads without a component read
 * BindingFinder.mapper first and then delegate with a null component.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;

public abstract class GameSectionBinding extends ItemBinder {
    @NonNull
    public final LinearLayout sectionLayout;

    public Game game;

    public GameSectionBinding(View root, LinearLayout sectionLayout) {
        // Hands null, 0 and the root to ItemBinder, then keeps the given section layout without
        // checking it.
        super(null, 0, root);
        this.sectionLayout = sectionLayout;
    }

    @NonNull
    public static GameSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Reading the static field above makes the JVM initialize BindingFinder if it has not been
        // already; the call then passes a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static GameSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Resolves to the (LayoutInflater, Object) overload with null, which inflates without a
        // parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static GameSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if ItemBinder returns a binding of another type for this
        // layout.
        return (GameSectionBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game_section, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameSectionBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game_section, null, false,
                component);
    }

    public static GameSectionBinding bind(@NonNull View view) {
        // loads the shared mapper before binding
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Binds an already inflated view with a null component rather than inflating.
        return bind(view, null);
    }

    @Deprecated
    public static GameSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the given view against item_game_section and casts the result to this type.
        return (GameSectionBinding) ItemBinder.bind(component, view, R.layout.item_game_section);
    }
}
