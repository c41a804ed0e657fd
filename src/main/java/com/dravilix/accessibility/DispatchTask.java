/*
 * Runs one deferred action chosen by kind, and each action applies the integer index to its
 * target. The general constructor takes all three values. The slider constructor fixes kind 0 with
 * index −1. The callback-list constructor fixes kind 5: it copies the list, so later changes to
 * the caller's list do not affect the dispatch, and it stores the outcome flag in index. Kinds 2
 * and 6 are blocking loops that occupy the running thread until their pool or connector stops.
 * While they run, they rename the thread and restore its name on exit.
 */
package com.dravilix.accessibility;

import android.view.ViewGroup;

import com.dalnetor.ApiClientConnection;
import kotlin.reflect.KProperty;
import com.connector.BaseConnector;
import com.google.android.material.datepicker.nqP;
import com.google.android.material.navigation.NavigationBarItemView;
import com.holder.ListenerHolder;
import com.init.InitCallback;
import com.io.ChannelException;
import com.listener.PositionListener;
import com.log.BasicLogger;
import com.log.Logger;
import com.net.SelectorPool;
import com.net.SelectorWorker;
import com.screen.BindingScreen;
import com.selection.AdapterBridge;
import com.server.Connector;
import com.widget.PositionHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    public final Object target;
    /**
     * Its meaning depends on kind: a virtual view id, a height in pixels, a selector slot, a
     * scroll position, an acceptor slot or an outcome flag. It is not final, so it can be set
     * after construction.
     */
    public int index;
    public final int kind;

    public DispatchTask(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    public DispatchTask(com.google.android.material.slider.nkP slider) {
        this.kind = 0;
        this.target = slider;
        this.index = -1;
    }

    public DispatchTask(List callbacks, int payload, Throwable throwable) {
        this.kind = 5;

        // A null list fails here, before the copy, rather than later inside run().
        Intrinsics.checkNotNull(callbacks, "initCallbacks cannot be null");
        this.target = new ArrayList(callbacks);
        this.index = payload;
    }

    public final void run() {
        String name;
        switch (this.kind) {
            case 0:
                ((com.google.android.material.slider.nkP) this.target).nTd.sendEventForVirtualView(this.index, 4);
                return;

            case 1:
                KProperty[] properties = BindingScreen.delegatedProperties;
                BindingScreen screen = (BindingScreen) this.target;
                ViewGroup.LayoutParams params = screen.getBinding().content.getLayoutParams();
                // Applies index as the content height in pixels. Params are set back and a layout
                // is requested so the new height is measured.
                params.height = this.index;
                screen.getBinding().content.setLayoutParams(params);
                screen.getBinding().content.requestLayout();
                return;

            case 2:
                int selectorIndex = this.index;
                SelectorPool pool = (SelectorPool) this.target;
                String threadName = Thread.currentThread().getName();
                Thread.currentThread().getPriority();

                try {
                    SelectorWorker[] selectors = pool.selectors;
                    if (selectors != null) {
                        SelectorWorker selector = selectors[selectorIndex];
                        StringBuilder nameBuilder = new StringBuilder();
                        nameBuilder.append(threadName);
                        nameBuilder.append(" Selector");
                        nameBuilder.append(selectorIndex);
                        // The thread keeps its name plus a suffix, e.g. "worker" becomes "worker
                        // Selector2", and it is restored when the loop ends.
                        Thread.currentThread().setName(nameBuilder.toString());
                        Logger log = SelectorPool.LOG;
                        Object[] startArgs = new Object[]{Thread.currentThread(), this};
                        ((BasicLogger) log).debug("Starting {} on {}", startArgs);

                        // Loops until the pool stops running. An IOException from select() is
                        // ignored and any other Exception is logged as a warning, so one failed
                        // select does not end the loop. If selectors is null, the loop is skipped
                        // and the stop path runs at once.
                        while (true) {
                            if (!pool.isRunning()) {
                                break;
                            }
                            try {
                                selector.select();
                            } catch (IOException e) {
                                ((BasicLogger) SelectorPool.LOG).ignore(e);
                            } catch (Exception e) {
                                ((BasicLogger) SelectorPool.LOG).warn(e);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any throwable that escapes is logged as a stop, the thread name is restored
                    // and the throwable is rethrown. The normal exit below does the same without
                    // rethrowing.
                    Logger failLog = SelectorPool.LOG;
                    Object[] failArgs = new Object[]{Thread.currentThread(), this};
                    ((BasicLogger) failLog).debug("Stopped {} on {}", failArgs);
                    Thread.currentThread().setName(threadName);
                    throw e;
                }

                Logger stopLog = SelectorPool.LOG;
                Object[] stopArgs = new Object[]{Thread.currentThread(), this};
                ((BasicLogger) stopLog).debug("Stopped {} on {}", stopArgs);
                Thread.currentThread().setName(threadName);
                return;

            case 3:
                ((nqP) this.target).psx.smoothScrollToPosition(this.index);
                return;

            case 4:
                ((PositionHost) this.target).positionHandler.moveTo(this.index);
                return;

            case 5:
                ArrayList callbacks = (ArrayList) this.target;
                int count = callbacks.size();
                // An index of exactly 1 calls onInitialized on every callback; any other value
                // calls onFailed on every callback.
                if (this.index != 1) {
                    for (int i = 0; i < count; ++i) {
                        ((InitCallback) callbacks.get(i)).onFailed();
                    }
                } else {
                    for (int index = 0; index < count; ++index) {
                        ((InitCallback) callbacks.get(index)).onInitialized();
                    }
                }

                return;

            case 6:
                Thread thread = Thread.currentThread();
                // Registration holds the connector's lock, the same one the finally block takes to
                // clear the slot. If acceptorThreads is null, the task returns without accepting
                // anything.
                synchronized (this.target) {
                    if (((Connector) this.target).acceptorThreads == null) {
                        return;
                    }

                    ((Connector) this.target).acceptorThreads[this.index] = thread;
                    name = thread.getName();
                    thread.setName(name + " Acceptor" + this.index + " " + this.target);
                }

                int priority = thread.getPriority();

                try {
                    thread.setPriority(priority);

                    // Accepts until the connector stops running or its channel becomes null.
                    // Failures from accept() are logged and the loop continues.
                    while (((Connector) this.target).isRunning() && ((BaseConnector) this.target).channel != null) {
                        try {
                            ((Connector) this.target).accept();
                        } catch (ChannelException e) {
                            ((BasicLogger) Connector.LOG).ignore(e);
                        } catch (IOException e) {
                            ((BasicLogger) Connector.LOG).ignore(e);
                        } catch (InterruptedException e) {
                            ((BasicLogger) Connector.LOG).ignore(e);
                        } catch (Throwable e) {
                            ((BasicLogger) Connector.LOG).warn(e);
                        }
                    }

                    return;
                } finally {
                    thread.setPriority(priority);
                    thread.setName(name);
                    // Clears this task's acceptor slot under the lock, but only if the array still
                    // exists, so the connector no longer sees this thread.
                    synchronized (this.target) {
                        if (((Connector) this.target).acceptorThreads != null) {
                            ((Connector) this.target).acceptorThreads[this.index] = null;
                        }
                    }
                }

            case 7:
                ((AdapterBridge) this.target).adapter.notifyItemChanged(this.index, "Selection-Changed");
                return;

            case 8:
                int[] navStates = NavigationBarItemView.zVq;
                ((NavigationBarItemView) this.target).RI1(this.index);
                return;

            case 9:
                PositionListener listener = (PositionListener) ((ListenerHolder) this.target).listener;
                // With no listener registered, the position is dropped.
                if (listener != null) {
                    listener.onPosition(this.index);
                }
                return;

            // Handles every kind outside 0–9.
            default:
                ((ApiClientConnection) this.target).dispatch(this.index);
                return;
        }
    }
}
