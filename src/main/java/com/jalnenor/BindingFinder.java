package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

/**
 * The data-binding utility: holds the app's layout-to-binding mapper, inflates and binds layouts
 * through it and finds the binding of a bound view.
 */
public final class BindingFinder {
  public static DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  private BindingFinder() {
  }

  /** Inflates layoutId and returns its binding; null when no mapper knows the layout. */
  @Nullable
  public static <T extends ItemBinder> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /** Returns the binding of a root inflated from layoutId, creating it once. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ItemBinder> T bind(@Nullable Object bindingComponent, @NonNull View root,
      int layoutId) {
    return (T) mapper.getDataBinder(root, layoutId);
  }

  @Nullable
  @SuppressWarnings("unchecked")
  static <T extends ItemBinder> T bind(@Nullable Object bindingComponent, @NonNull View[] roots,
      int layoutId) {
    return (T) mapper.getDataBinder(roots, layoutId);
  }

  /** The binding whose root is view, or null. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ItemBinder> T getBinding(@Nullable View view) {
    return (T) ItemBinder.getBinding(view);
  }

  /** The binding of a row's root view (as [getBinding]), or null: the list binders' name. */
  @Nullable
  public static ItemBinder find(@Nullable View view) {
    return getBinding(view);
  }

  /** The binding of view or of the nearest bound layout root above it, or null. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ItemBinder> T findBinding(@Nullable View view) {
    while (view != null) {
      ItemBinder binding = ItemBinder.getBinding(view);
      if (binding != null) {
        return (T) binding;
      }
      Object tag = view.getTag();
      if (tag instanceof String) {
        String tagString = (String) tag;
        if (tagString.startsWith("layout") && tagString.endsWith("_0")) {
          // a layout root that is not bound: nothing above it belongs to it
          return null;
        }
      }
      Object parent = view.getParent();
      view = parent instanceof View ? (View) parent : null;
    }
    return null;
  }

  private static <T extends ItemBinder> T bindToAddedViews(@Nullable Object component,
      ViewGroup parent, int startChildren, int layoutId) {
    int endChildren = parent.getChildCount();
    int childrenAdded = endChildren - startChildren;
    if (childrenAdded == 1) {
      return bind(component, parent.getChildAt(endChildren - 1), layoutId);
    }
    View[] children = new View[childrenAdded];
    for (int i = 0; i < childrenAdded; i++) {
      children[i] = parent.getChildAt(i + startChildren);
    }
    return bind(component, children, layoutId);
  }
}
