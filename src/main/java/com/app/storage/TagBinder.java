/*
 * Keeps a value per string key and shows it on whichever view is bound to that key, through the
 * subclass's applyValue. bind tags a view with its key under tagKey, applies the stored value or
 * false, and registers detachListener. setValue stores the value and applies it at once to a view
 * recorded in viewRefs under that key. Values outlive views, so a view bound later to a key still
 * gets that key's latest value.
 */
package com.app.storage;

import android.view.View;

import com.listeners.DetachListener;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public abstract class TagBinder extends androidx.lifecycle.ViewModel {
    public final int tagKey;
    /**
     * Applied by bind when a key has no stored value yet.
     */
    public final Boolean defaultValue;
    public final LinkedHashMap values;
    /**
     * Keys map to weak references to their views, so this map alone does not keep a view alive.
     */
    public final LinkedHashMap viewRefs;
    public final DetachListener detachListener;

    public TagBinder(int tagKey) {
        super();
        this.tagKey = tagKey;
        defaultValue = Boolean.FALSE;
        values = new LinkedHashMap<>();
        viewRefs = new LinkedHashMap<>();
        detachListener = new DetachListener(this, 1);
    }

    public final void bind(View view, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before setTag so the listener still sees the view under its previous key.
        detachListener.onViewDetachedFromWindow(view);
        view.setTag(tagKey, key);
        // A row bound again in place (no new attach) is recorded under its new key at once.
        if (view.isAttachedToWindow()) detachListener.onViewAttachedToWindow(view);
        Object value = values.get(key);
        applyValue(view, value == null ? defaultValue : value);
        DetachListener listener = detachListener;
        // Removing before adding keeps a single registration when the same view is bound again.
        view.removeOnAttachStateChangeListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public final void setValue(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Stored even when no view is bound, so a later bind shows it.
        values.put(key, value);
        // Only views recorded in viewRefs (attached, under their bound key) are updated at once.
        Reference reference = (WeakReference) viewRefs.get(key);
        if (reference != null) {
            View view = (View) reference.get();
            if (view != null) {
                applyValue(view, value);
            }
        }
    }

    /** The names the comment screens use for [setValue]. */
    public final void setLike(Object value, String key) {
        setValue(value, key);
    }

    /**
     * Another name for setValue, with the same behaviour.
     */
    public final void updateState(Object value, String key) {
        setValue(value, key);
    }

    /**
     * Maps a value onto the view; for keys never set it receives Boolean.FALSE.
     */
    public abstract void applyValue(View view, Object value);
}
