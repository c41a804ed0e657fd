/*
 * Keeps a game log row's views in step with a GameLog bound as variable 4. setVariable stores the
 * log and sets bit 0x1. ItemBinder posts one rebind to the main thread, where executeBindings
 * takes and clears the flags under the lock and writes the game name, the created-at text and the
 * amount text.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.GameLog;
import com.text.TextBindingAdapter;

/**
 * Data-binding implementation of the game log row (item_game_logs): the game's name, the time and
 * the amount of the bound GameLog. Bit 0x1 marks a changed log, bit 0x2 the initial bind.
 */
public final class GameLogItemBindingImpl extends GameLogItemBinding {
    /**
     * Starts as -1, with every bit set, until the constructor narrows it to the initial-bind bit
     * 0x2.
     */
    private long dirtyFlags = -1L;

    public GameLogItemBindingImpl(View root) {
        // Seven slots: 0 is the root LinearLayout; 1 to 6 are the avatar and the five text views,
        // passed to the base constructor in that order.
        this(root, ItemBinder.mapBindings(root, 7, null));
    }

    private GameLogItemBindingImpl(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        // Links the root to this binding, so a mapBindings pass over an enclosing layout skips
        // this row's views.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 != variableId) {
            return false;
        }
        // A non-GameLog value throws ClassCastException. null is allowed and sets all three texts
        // to null on the next pass.
        this.log = (GameLog) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and zeroing the flags in one locked step means a setVariable arriving after this
        // point sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GameLog log = this.log;
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.titleText, log == null ? null : log.getGameName());
            TextBindingAdapter.setText(this.timeText, log == null ? null : log.getCreatedAtText());
            TextBindingAdapter.setText(this.amountText, log == null ? null : log.getAmountText());
        }
    }
}
