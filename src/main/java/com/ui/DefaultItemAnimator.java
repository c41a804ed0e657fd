/*
 * Queues and ends RecyclerView item animations. kMR and animateMoveImpl offset each view so it
 * still appears where it was, then record a MoveInfo or ChangeInfo in the pending lists;
 * prepareForAnimation runs first so earlier work on that holder is ended. QQj ends one holder's
 * work and Wv7 ends everything, each walking pending entries, batched lists of lists and running
 * lists, resetting translation to 0 and alpha to 1 and passing each holder to Ucu. Pzr reports
 * whether any of its eleven lists is non-empty, and dispatchAnimationsFinishedIfIdle acts only
 * once that is false.
 */
package com.ui;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.TF4;

import java.util.ArrayList;

public final class DefaultItemAnimator extends androidx.recyclerview.widget.bmD {
    /**
     * Shared by all instances; prepareForAnimation sets it on first use to the default
     * interpolator of a new ValueAnimator.
     */
    public static TimeInterpolator sDefaultInterpolator;
    /**
     * Holders in addAnimations, removeAnimations, changeAnimations and moveAnimations have their
     * view animations cancelled by cancelAll when Wv7 ends everything, and QQj removes an item
     * from each of them.
     */
    public ArrayList addAnimations;
    /**
     * additionsList, changesList and movesList hold batches: each element is itself a list of TF4,
     * ChangeInfo or MoveInfo, and QQj removes a batch once its last entry is taken out.
     */
    public ArrayList additionsList;
    public ArrayList changeAnimations;
    public ArrayList changesList;
    public boolean dispatchScheduled;
    public ArrayList moveAnimations;
    public ArrayList movesList;
    /**
     * The pending lists hold queued work: pendingAdditions and pendingRemovals hold holders,
     * pendingMoves holds MoveInfo entries and pendingChanges holds ChangeInfo entries.
     */
    public ArrayList pendingAdditions;
    public ArrayList pendingChanges;
    public ArrayList pendingMoves;
    public ArrayList pendingRemovals;
    public ArrayList removeAnimations;

    /**
     * Cancels each holder's view animation, back to front; the list itself is left unchanged.
     */
    public static void cancelAll(ArrayList viewHolders) {
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            ((TF4) viewHolders.get(i)).itemView.animate().cancel();
        }
    }

    /**
     * Ends one side of a change. newHolder is checked first, so if the same holder fills both
     * sides only newHolder is cleared. Returns false without touching anything when item is on
     * neither side; otherwise the view gets full alpha and zero translation before Ucu is called.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, TF4 item) {
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder != item) {
            return false;
        } else {
            changeInfo.oldHolder = null;
        }
        item.itemView.setAlpha(1.0f);
        item.itemView.setTranslationX(0.0f);
        item.itemView.setTranslationY(0.0f);
        Ucu(item);
        return true;
    }

    // True while anything is pending or still animating.
    @Override
    public final boolean Pzr() {
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.addAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.moveAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty();
    }

    // Ends every pending or running animation of one item.
    @Override
    public final void QQj(TF4 item) {
        View view = item.itemView;
        // Cancelling first stops the running view animation, so the property resets below are not
        // undone by an animation still in progress.
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        int size = arrayList.size();
        // Scans back to front so that removing an index does not shift entries still to be
        // visited.
        while (true) {
            size--;
            if (size < 0) {
                break;
            }
            MoveInfo moveInfo = (MoveInfo) arrayList.get(size);
            if (moveInfo.holder == item) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                Ucu(item);
                arrayList.remove(size);
            }
        }
        // Clears item from either side of its pending changes; a ChangeInfo leaves the list only
        // when both of its sides are null.
        endChangeAnimationsInList(this.pendingChanges, item);
        // remove returns true only if item was queued, so alpha is reset and Ucu is called once
        // for each list the item was in.
        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1.0f);
            Ucu(item);
        }
        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1.0f);
            Ucu(item);
        }
        int size2 = this.changesList.size();
        while (true) {
            size2--;
            if (size2 < 0) {
                break;
            }
            // Each batch is a list of ChangeInfo; an emptied batch is dropped so it no longer
            // counts toward Pzr.
            ArrayList arrayList2 = (ArrayList) this.changesList.get(size2);
            endChangeAnimationsInList(arrayList2, item);
            if (arrayList2.isEmpty()) {
                this.changesList.remove(size2);
            }
        }
        int size3 = this.movesList.size();
        while (true) {
            size3--;
            if (size3 < 0) {
                break;
            }
            ArrayList arrayList3 = (ArrayList) this.movesList.get(size3);
            int size4 = arrayList3.size();
            // Only the first matching MoveInfo in each batch is removed, then the inner loop
            // stops.
            while (true) {
                size4--;
                if (size4 < 0) {
                    break;
                } else if (((MoveInfo) arrayList3.get(size4)).holder == item) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    Ucu(item);
                    arrayList3.remove(size4);
                    if (arrayList3.isEmpty()) {
                        this.movesList.remove(size3);
                    }
                    break;
                }
            }
        }
        // Addition batches hold holders directly, so remove(item) both tests for the item and
        // takes it out.
        for (int size5 = this.additionsList.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList4 = (ArrayList) this.additionsList.get(size5);
            if (arrayList4.remove(item)) {
                view.setAlpha(1.0f);
                Ucu(item);
                if (arrayList4.isEmpty()) {
                    this.additionsList.remove(size5);
                }
            }
        }
        // The view animation was already cancelled at the top, so the running lists only need
        // pruning.
        this.removeAnimations.remove(item);
        this.changeAnimations.remove(item);
        this.moveAnimations.remove(item);
        this.addAnimations.remove(item);
        // The idle check runs last because it depends on every list above being up to date.
        dispatchAnimationsFinishedIfIdle();
    }

    /**
     * Applies endChangeAnimation to each entry, back to front. Example: for {oldHolder=A,
     * newHolder=B}, ending A nulls oldHolder but keeps the entry, which is removed only after B is
     * ended too.
     */
    public final void endChangeAnimationsInList(ArrayList changeInfoList, TF4 item) {
        for (int size = changeInfoList.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo2 = (ChangeInfo) changeInfoList.get(size);
            if (endChangeAnimation(changeInfo2, item) && changeInfo2.oldHolder == null && changeInfo2.newHolder == null) {
                changeInfoList.remove(changeInfo2);
            }
        }
    }

    // Ends all pending and running animations.
    @Override
    public final void Wv7() {
        // Pending moves have the offset from animateMoveImpl undone, so each view sits at its
        // laid-out position.
        ArrayList arrayList = this.pendingMoves;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            MoveInfo moveInfo = (MoveInfo) arrayList.get(size);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            Ucu(moveInfo.holder);
            arrayList.remove(size);
        }
        ArrayList arrayList2 = this.pendingRemovals;
        // Pending removals get no property reset here, only Ucu.
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            Ucu((TF4) arrayList2.get(size2));
            arrayList2.remove(size2);
        }
        ArrayList arrayList3 = this.pendingAdditions;
        for (int size3 = arrayList3.size() - 1; size3 >= 0; size3--) {
            TF4 holder = (TF4) arrayList3.get(size3);
            holder.itemView.setAlpha(1.0f);
            Ucu(holder);
            arrayList3.remove(size3);
        }
        ArrayList arrayList4 = this.pendingChanges;
        // Both sides of every pending change are ended, then the whole list is cleared at once.
        for (int size4 = arrayList4.size() - 1; size4 >= 0; size4--) {
            ChangeInfo changeInfo = (ChangeInfo) arrayList4.get(size4);
            TF4 oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                endChangeAnimation(changeInfo, oldHolder);
            }
            TF4 newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                endChangeAnimation(changeInfo, newHolder);
            }
        }
        arrayList4.clear();
        // Batched and running work is handled only if Pzr still reports activity after the pending
        // lists are emptied.
        if (Pzr()) {
            ArrayList arrayList5 = this.movesList;
            for (int size5 = arrayList5.size() - 1; size5 >= 0; size5--) {
                ArrayList arrayList6 = (ArrayList) arrayList5.get(size5);
                for (int size6 = arrayList6.size() - 1; size6 >= 0; size6--) {
                    MoveInfo moveInfo2 = (MoveInfo) arrayList6.get(size6);
                    View view2 = moveInfo2.holder.itemView;
                    view2.setTranslationY(0.0f);
                    view2.setTranslationX(0.0f);
                    Ucu(moveInfo2.holder);
                    arrayList6.remove(size6);
                    if (arrayList6.isEmpty()) {
                        arrayList5.remove(arrayList6);
                    }
                }
            }
            ArrayList arrayList7 = this.additionsList;
            for (int size7 = arrayList7.size() - 1; size7 >= 0; size7--) {
                ArrayList arrayList8 = (ArrayList) arrayList7.get(size7);
                for (int size8 = arrayList8.size() - 1; size8 >= 0; size8--) {
                    TF4 holder = (TF4) arrayList8.get(size8);
                    holder.itemView.setAlpha(1.0f);
                    Ucu(holder);
                    arrayList8.remove(size8);
                    if (arrayList8.isEmpty()) {
                        arrayList7.remove(arrayList8);
                    }
                }
            }
            ArrayList arrayList9 = this.changesList;
            for (int size9 = arrayList9.size() - 1; size9 >= 0; size9--) {
                ArrayList arrayList10 = (ArrayList) arrayList9.get(size9);
                for (int size10 = arrayList10.size() - 1; size10 >= 0; size10--) {
                    ChangeInfo changeInfo2 = (ChangeInfo) arrayList10.get(size10);
                    TF4 oldHolder = changeInfo2.oldHolder;
                    if (oldHolder != null) {
                        endChangeAnimation(changeInfo2, oldHolder);
                    }
                    TF4 newHolder = changeInfo2.newHolder;
                    if (newHolder != null) {
                        endChangeAnimation(changeInfo2, newHolder);
                    }
                    if (arrayList10.isEmpty()) {
                        arrayList9.remove(arrayList10);
                    }
                }
            }
            // Running holders only have their view animations cancelled; these four lists are not
            // emptied here.
            cancelAll(this.removeAnimations);
            cancelAll(this.addAnimations);
            cancelAll(this.changeAnimations);
            cancelAll(this.moveAnimations);
            ArrayList arrayList11 = this.nkP;
            if (arrayList11.size() > 0) {
                throw com.text.StringConcat.createLeftoverError(0, arrayList11);
            }
            arrayList11.clear();
        }
    }

    /**
     * Does nothing while Pzr reports pending or running work; once idle, a non-empty inherited nkP
     * list makes it throw the error from createLeftoverError.
     */
    public final void dispatchAnimationsFinishedIfIdle() {
        boolean z = Pzr();
        if (!z) {
            ArrayList arrayList = this.nkP;
            if (arrayList.size() > 0) {
                throw com.text.StringConcat.createLeftoverError(0, arrayList);
            }
            arrayList.clear();
        }
    }

    /**
     * Queues a move for holder, or calls Ucu and returns false when there is nothing to move. The
     * start point includes the current translation, so a view caught mid-animation continues from
     * where it is seen. Example: translationX 10, fromX 100, toX 150 give start 110 and delta 40;
     * translationX becomes -40 so the view first appears at 110, and the MoveInfo records 110 to
     * 150.
     */
    public final boolean animateMoveImpl(TF4 holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Translation is read before prepareForAnimation because that call runs QQj, which can
        // reset translation to 0.
        int translationX = ((int) holder.itemView.getTranslationX()) + fromX;
        int translationY = ((int) holder.itemView.getTranslationY()) + fromY;
        prepareForAnimation(holder);
        int i = toX - translationX;
        int i2 = toY - translationY;
        if (i == 0 && i2 == 0) {
            Ucu(holder);
            return false;
        }
        // Only a changed axis is written; an axis with zero delta keeps the value
        // prepareForAnimation left.
        if (i != 0) {
            view.setTranslationX(-i);
        }
        if (i2 != 0) {
            view.setTranslationY(-i2);
        }
        ArrayList arrayList = this.pendingMoves;
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = holder;
        moveInfo.fromX = translationX;
        moveInfo.fromY = translationY;
        moveInfo.toX = toX;
        moveInfo.toY = toY;
        arrayList.add(moveInfo);
        return true;
    }

    // Queues a change animation; the same holder on both sides becomes a move.
    @Override
    public final boolean kMR(TF4 oldHolder, TF4 holder, HolderInfo preLayoutInfo, HolderInfo postLayoutInfo) {
        int i;
        int i2;
        int i3 = preLayoutInfo.left;
        int i4 = preLayoutInfo.top;
        // When holder.shouldIgnore() is true the target is the pre-layout position, so the change
        // carries no offset.
        if (holder.shouldIgnore()) {
            i = preLayoutInfo.left;
            i2 = preLayoutInfo.top;
        } else {
            i = postLayoutInfo.left;
            i2 = postLayoutInfo.top;
        }
        if (oldHolder == holder) {
            return animateMoveImpl(oldHolder, i3, i4, i, i2);
        }
        // The old view's translation and alpha are saved before prepareForAnimation and written
        // back after it, so the old view continues from where it appears on screen.
        float translationX = oldHolder.itemView.getTranslationX();
        float translationY = oldHolder.itemView.getTranslationY();
        float alpha = oldHolder.itemView.getAlpha();
        prepareForAnimation(oldHolder);
        oldHolder.itemView.setTranslationX(translationX);
        oldHolder.itemView.setTranslationY(translationY);
        oldHolder.itemView.setAlpha(alpha);
        prepareForAnimation(holder);
        // The new view is offset to sit over the old one. Example: pre left 0, post left 100 and
        // old translationX 20 give a new translationX of -80, so the new view appears at 20, the
        // same place as the old one.
        holder.itemView.setTranslationX(-((int) ((i - i3) - translationX)));
        holder.itemView.setTranslationY(-((int) ((i2 - i4) - translationY)));
        // The new view starts invisible; the change records the pre-layout position as from and
        // the chosen target as to.
        holder.itemView.setAlpha(0.0f);
        ArrayList arrayList = this.pendingChanges;
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = holder;
        changeInfo.fromX = i3;
        changeInfo.fromY = i4;
        changeInfo.toX = i;
        changeInfo.toY = i2;
        arrayList.add(changeInfo);
        return true;
    }

    /**
     * Sets the shared interpolator on the view's animator, then calls QQj so any earlier animation
     * of the same item ends before new offsets are applied.
     */
    public final void prepareForAnimation(TF4 item) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        item.itemView.animate().setInterpolator(sDefaultInterpolator);
        QQj(item);
    }
}
