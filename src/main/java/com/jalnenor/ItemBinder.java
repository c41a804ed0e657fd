package com.jalnenor;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every data-binding class (the data-binding runtime's ViewDataBinding): keeps the root,
 * maps the tagged views of a layout into the bindings array and runs executeBindings() once per
 * change, on the main thread.
 */
public abstract class ItemBinder implements ViewBinding, Observable {
  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View root;

  private boolean pendingRebind;

  private boolean executingPendingBindings;

  private List<OnPropertyChangedCallback> callbacks;

  private final Runnable rebindRunnable = () -> {
    synchronized (this) {
      pendingRebind = false;
    }
    executePendingBindings();
  };

  protected ItemBinder(Object bindingComponent, int localFieldCount, View root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  /** Sets a variable of the layout (4 = the row's model); false when the layout has no such variable. */
  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /** [setVariable] under the list binders' name: binds value to the layout variable variableId. */
  public boolean bind(int variableId, @Nullable Object value) {
    return setVariable(variableId, value);
  }

  public abstract boolean hasPendingBindings();

  /** Writes the current values into the views. */
  protected abstract void executeBindings();

  /** The subclass has set its dirty flags: schedule a rebind. */
  public void invalidateAll() {
    requestRebind();
  }

  /** Runs the pending bindings now instead of on the next main-loop turn. */
  public void executePendingBindings() {
    if (executingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executingPendingBindings = true;
    executeBindings();
    executingPendingBindings = false;
  }

  protected void requestRebind() {
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    MAIN.post(rebindRunnable);
  }

  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      view.setTag(R.id.dataBinding, this);
    }
  }

  @Nullable
  static ItemBinder getBinding(@Nullable View view) {
    return view != null ? (ItemBinder) view.getTag(R.id.dataBinding) : null;
  }

  @Override
  public synchronized void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    if (callbacks == null) {
      callbacks = new ArrayList<>();
    }
    callbacks.add(callback);
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    if (callbacks != null) {
      callbacks.remove(callback);
    }
  }

  public void notifyPropertyChanged(int fieldId) {
    List<OnPropertyChangedCallback> list;
    synchronized (this) {
      if (callbacks == null) {
        return;
      }
      list = new ArrayList<>(callbacks);
    }
    for (OnPropertyChangedCallback callback : list) {
      callback.onPropertyChanged(this, fieldId);
    }
  }

  public static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  public static <T extends ItemBinder> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return BindingFinder.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
  }

  /** inflateInternal under the name the generated bindings of com.solrovan call. */
  public static <T extends ItemBinder> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
  }

  public static <T extends ItemBinder> T bind(@Nullable Object bindingComponent, View view, int layoutId) {
    return BindingFinder.bind(bindingComponent, view, layoutId);
  }

  /**
   * Walks the layout under root and returns its views by index: the root is 0 (tag
   * "layout/name_0"), a view tagged "binding_N" is N, and a view whose id is a key of viewsWithIds
   * goes to that index. Views of an included layout that is bound already are not entered.
   */
  public static Object[] mapBindings(View root, int numBindings, @Nullable SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  /** The same for the root views of a merge layout. */
  public static Object[] mapBindings(View[] roots, int numBindings, @Nullable SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(root, bindings, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, @Nullable SparseIntArray viewsWithIds,
      boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tag = view.getTag();
    boolean isBound = false;
    if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
      String tagString = (String) tag;
      int underscore = tagString.lastIndexOf('_');
      if (underscore > 0 && isNumeric(tagString, underscore + 1)) {
        int index = Integer.parseInt(tagString.substring(underscore + 1));
        if (index < bindings.length && bindings[index] == null) {
          bindings[index] = view;
        }
        isBound = true;
      }
    } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
      int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
      if (index < bindings.length && bindings[index] == null) {
        bindings[index] = view;
      }
      isBound = true;
    }
    if (!isBound && viewsWithIds != null) {
      int id = view.getId();
      if (id > 0) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static boolean isNumeric(String s, int start) {
    if (start >= s.length()) {
      return false;
    }
    for (int i = start; i < s.length(); i++) {
      if (!Character.isDigit(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }
}
