/*
 * Bundles many unrelated jobs behind one Runnable so each can be posted to a Handler or view. run
 * switches on taskType and casts target to the type that branch needs, so a target of the wrong
 * type fails with ClassCastException. Cases 5 and 8 post this same instance again to repeat their
 * work, and case 14 loops until its thread is interrupted.
 */
package com.ui;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alvivel.sheet.SheetSettleHelper;
import com.drag.SheetGestureDetector;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

import master.flame.danmaku.ui.widget.DanmakuView;

// Runs one of several small tasks on the target, chosen by taskType.
public final class TaskRunnable implements Runnable {
    /**
     * Set once by a constructor and never changed, so every run of an instance takes the same
     * branch.
     */
    public final int taskType;

    /**
     * Each branch casts this to the type it expects.
     */
    public final Object target;

    /**
     * Fixes taskType at 13 and keeps only the registry as the target.
     */
    public TaskRunnable(com.dalnetor.SessionHolder sessionHolder, com.registry.CallbackRegistry callbackRegistry) {
        this.taskType = 13;
        this.target = callbackRegistry;
    }

    /**
     * Swaps the pending value for EMPTY while holding the lock, then processes the taken value
     * after releasing it, so new work can be queued meanwhile and the lock is not held during
     * processing.
     */
    private final void drainPending() {
        Object object;
        synchronized (((com.lannolin.PendingTaskQueue) this.target).lock) {
            object = ((com.lannolin.PendingTaskQueue) this.target).pending;
            ((com.lannolin.PendingTaskQueue) this.target).pending = com.lannolin.PendingTaskQueue.EMPTY;
        }
        ((com.lannolin.PendingTaskQueue) this.target).process(object);
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                FloatAnimatorHolder holder = (FloatAnimatorHolder) this.target;
                int state = holder.state;
                ValueAnimator animator = holder.animator;
                // State 1 cancels the running animation first, state 2 goes straight to the fade,
                // and any other state does nothing.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                // State 3 marks the fade, which runs from the current animated value (it must be a
                // Float) down to 0 over 500 ms.
                holder.state = 3;
                animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 1:
                ((StaggeredGridLayoutManager) this.target).iCX();
                return;
            case 2: {
                com.download.StreamCopier streamCopier = (com.download.StreamCopier) this.target;
                streamCopier.getClass();
                long fileLength = -1;
                long cursor = 0;
                try {
                    // Copying resumes where the output already ends: the input is moved to the
                    // output's position, so a partial copy continues rather than starting over.
                    cursor = streamCopier.output.position();
                    streamCopier.input.seek(cursor);
                    fileLength = streamCopier.input.length();
                    // Reads in 8192-byte chunks until read returns -1; at that point finish runs
                    // and 100 percent is reported.
                    byte[] buf = new byte[8192];
                    while (true) {
                        int n = streamCopier.input.read(buf);
                        if (n == -1) {
                            streamCopier.finish();
                            streamCopier.percent = 100;
                            streamCopier.reportPercent(streamCopier.percent);
                            break;
                        }
                        // Interruption and cancelled are checked under the lock before each write,
                        // so a stop seen there ends the copy before that chunk is written.
                        synchronized (streamCopier.lock) {
                            if (!Thread.currentThread().isInterrupted() && !streamCopier.cancelled) {
                                streamCopier.output.write(n, buf);
                            } else {
                                break;
                            }
                        }
                        // cursor starts at the output's position and grows by each chunk written,
                        // and it is reported together with fileLength.
                        cursor += (long) n;
                        streamCopier.notifyProgress(cursor, fileLength);
                    }
                } catch (Throwable t) {
                    // Any failure is counted; the finally block still closes both streams and
                    // reports the last progress, with fileLength -1 if the length was never read.
                    streamCopier.errorCount.incrementAndGet();
                    boolean ioFailure = t instanceof com.download.IoFailureException;
                } finally {
                    streamCopier.closeStreams();
                    streamCopier.notifyProgress(cursor, fileLength);
                }
                return;
            }
            case 3: {
                SheetSettleHelper helper = (SheetSettleHelper) this.target;
                helper.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) helper.behavior;
                SheetGestureDetector detector = behavior.qT5;
                // While the detector is settling, the pending state is handed back to postState;
                // otherwise it is passed to XC4 only when PqP equals 2.
                if (detector == null || !detector.isSettling()) {
                    if (behavior.PqP == 2) {
                        behavior.XC4(helper.pendingState);
                        return;
                    }
                    return;
                }
                helper.postState(helper.pendingState);
                return;
            }
            case 4:
                RecyclerView recyclerView = (RecyclerView) ((com.touch.ViewHolderWrapper) this.target).view;
                // Feedback constant 0 is HapticFeedbackConstants.LONG_PRESS.
                recyclerView.performHapticFeedback(0);
                return;
            case 5: {
                com.autoscroll.EdgeScrollState state = (com.autoscroll.EdgeScrollState) this.target;
                RecyclerScroller scroller = state.scroller;
                float range = scroller.getRange();
                float f = state.ratio;
                // offset is the height of the edge band at each end. Example: range 1000 and ratio
                // 0.1 give 100, so y 30 yields edgeOffset -70, y 950 yields 50, and y 500 yields
                // 0, which stops the loop.
                int offset = (int) (range * f);

                int edgeOffset;
                int y = state.touch.y;
                if (y <= offset) {
                    edgeOffset = y - offset;
                } else if (y >= scroller.getRange() - offset) {
                    edgeOffset = (int) ((state.touch.y - scroller.getRange()) + offset);
                } else {
                    edgeOffset = 0;
                }
                if (edgeOffset != 0) {
                    // Before scrolling has started, the touch must have moved at least 2 × ratio ×
                    // band from origin; with the numbers above that is 20 px.
                    if (!state.scrolling) {
                        Point touch = state.touch;
                        int i2 = (int) (f * 2.0f * (scroller.getRange() * f));
                        int abs = Math.abs(state.origin.y - touch.y);
                        if (abs < i2) {
                            return;
                        }
                    }
                    state.scrolling = true;
                    // edgeOffset replaces offset whenever it is no larger, which covers every
                    // negative value.
                    if (edgeOffset <= offset) {
                        offset = edgeOffset;
                    }
                    int step = (int) (scroller.getRange() * f);
                    int dir = (int) Math.signum(offset);
                    // Speed grows with the tenth power of depth into the band and is capped at 70
                    // px. Example: offset -70 and step 100 give 0.7^10 ≈ 0.028, so -1.98 truncates
                    // to -1.
                    int scrollAmount = (int) ((dir * 70) * ((float) Math.pow(Math.min(1.0f, (float) Math.abs(offset) / step), 10.0d)));
                    // A result that truncates to zero still scrolls by dir, one pixel toward the
                    // edge.
                    if (scrollAmount == 0) {
                        scrollAmount = dir;
                    }
                    RecyclerView rv = scroller.recyclerView;
                    rv.scrollBy(0, scrollAmount);
                    TaskRunnable scrollTask = state.scrollTask;
                    // Removing the callback before posting keeps this task queued at most once on
                    // the view, and it runs again on the next animation frame.
                    rv.removeCallbacks(scrollTask);
                    WeakHashMap weakHashMap = com.view.ViewCompat.tagMap;
                    rv.postOnAnimation(scrollTask);
                }
                return;
            }
            case 6: {
                ViewPager viewPager = (ViewPager) this.target;
                // 0 is ViewPager.SCROLL_STATE_IDLE.
                viewPager.setScrollState(0);
                viewPager.OAh();
                return;
            }
            case 7:
                com.loader.LoaderCallbacks callbacks = (com.loader.LoaderCallbacks) this.target;
                callbacks.onLoaderReleased();
                return;
            case 8: {
                Handler handler = ((DanmakuView) this.target).kTP;
                if (handler != null) {
                    DanmakuView view = (DanmakuView) this.target;
                    // AD0 counts attempts. While it stays at most 4 and DanmakuView.Ucu(view)
                    // returns false, the task posts itself again after AD0 × 100 ms, so the waits
                    // are 100, 200, 300 and 400 ms.
                    int retry = view.AD0 + 1;
                    view.AD0 = retry;
                    if (retry <= 4 && !DanmakuView.Ucu(view)) {
                        handler.postDelayed(this, ((DanmakuView) this.target).AD0 * 100);
                        return;
                    } else {
                        // Reached on the fifth attempt, or as soon as Ucu returns true.
                        handler.removeMessages(7);
                        handler.sendEmptyMessage(3);
                        return;
                    }
                }
                return;
            }
            case 9:
                drainPending();
                return;
            case 10:
                com.dalnetor.ApiClientConnection clientConnection = (com.dalnetor.ApiClientConnection) this.target;
                clientConnection.disconnect();
                return;
            case 11:
                com.client.ClientHolder holder = (com.client.ClientHolder) this.target;
                com.api.ClientConnection clientConn = ((com.dalnetor.ApiClientConnection) holder.apiConnection).client;
                // Only logs a message made of the client's class name followed by the signed-out
                // note.
                clientConn.log(clientConn.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 12: {
                com.dalnetor.ConnectionCallbacks connectionCallbacks = (com.dalnetor.ConnectionCallbacks) this.target;
                connectionCallbacks.listener.onFailure(new ConnectionResult(4));
                return;
            }
            case 13:
                throw null;
            case 14: {
                com.home.vod.AdClickListener listener = (com.home.vod.AdClickListener) this.target;
                listener.getClass();
                // Until interrupted, it blocks on the queue and handles each reference as it is
                // enqueued.
                while (true) {
                    try {
                        com.reference.CleanupReference cleanupReference = (com.reference.CleanupReference) ((ReferenceQueue) listener.referenceQueue).remove();
                        listener.handleCleanup(cleanupReference);
                    } catch (InterruptedException unused) {
                        // The interrupt flag is set again before returning so code after run can
                        // still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 15: {
                CastSeekBar seekBar = (CastSeekBar) this.target;
                seekBar.sendAccessibilityEvent(4);
                return;
            }
            default: {
                // Any taskType outside 0 to 15, negative values included, lands here, and target
                // must then be a ControllerArgs.
                com.castui.ControllerArgs args = (com.castui.ControllerArgs) this.target;
                ExpandedControllerActivity activity = args.activity;
                int i = ExpandedControllerActivity.Ylg;
                activity.h9M(args.requestCode);
                return;
            }
        }
    }

    /**
     * taskType is not checked here; a value with no case falls to the default branch.
     */
    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
