package com.listeners;

import android.view.View;

import com.app.storage.TagBinder;

import java.lang.ref.WeakReference;

/**
 * Keeps a TagBinder's viewRefs in step with its views: a view that is attached is recorded under
 * the key in its tag, so setValue reaches it at once; a view that is detached is dropped again.
 */
public final class DetachListener implements View.OnAttachStateChangeListener {
    public final TagBinder binder;
    public final int kind;

    public DetachListener(TagBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Object key = view.getTag(binder.tagKey);
        if (key != null) {
            binder.viewRefs.put(key, new WeakReference<>(view));
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Object key = view.getTag(binder.tagKey);
        WeakReference ref = (WeakReference) binder.viewRefs.get(key);
        // A recycled key may already point at another view; only this view's entry goes.
        if (ref != null && ref.get() == view) {
            binder.viewRefs.remove(key);
        }
    }
}
