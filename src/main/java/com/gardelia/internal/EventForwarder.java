/*
 * Forwards status and message events to a downstream CastEventListener, adding behavior chosen by
 * mode. Mode 0 clears the shared ChannelState's pendingRequest before passing a message on; any
 * other mode watches for code 2001 and, before forwarding, logs the local sequence number and asks
 * each registered queue operation of type 2 to refetch.
 */
package com.gardelia.internal;

import android.util.Log;

import com.gardelia.messaging.QueueOperation;
import com.queue.QueueTask;
import com.registry.OperationRegistry;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventForwarder implements CastEventListener {
  public final int mode;
  public final ChannelState state;
  public final CastEventListener downstream;

  public EventForwarder(ChannelState state, CastEventListener downstream, int mode) {
    this.mode = mode;
    this.state = state;
    this.downstream = downstream;
  }

  @Override
  public final void onStatus(String msgType, long requestId, long detail1, long detail2) {
    // Both branches forward unchanged; a null downstream silently drops the status.
    switch (mode) {
      case 0:
        CastEventListener castEventListener = this.downstream;
        if (castEventListener != null) {
          castEventListener.onStatus(msgType, requestId, detail1, detail2);
        }
        break;
      default:
        CastEventListener castEventListener2 = this.downstream;
        if (castEventListener2 != null) {
          castEventListener2.onStatus(msgType, requestId, detail1, detail2);
        }
        return;
    }
  }

  @Override
  public final void onMessage(
      String msgType,
      long requestId,
      int code,
      SessionToken session,
      long detail1,
      long detail2) {
    switch (mode) {
      case 0:
        // Cleared before the downstream call, so the request is no longer pending even if the
        // listener throws.
        state.pendingRequest = null;
        CastEventListener listener = downstream;
        if (listener != null) {
          listener.onMessage(msgType, requestId, code, session, detail1, detail2);
        }
        return;
      default:
        CastEventListener listener2 = downstream;
        // The whole non-zero-mode path, including the 2001 handling and refetches, runs only when
        // downstream is non-null.
        if (listener2 != null) {
          if (code == 2001) {
            Object[] args = {state.localSequenceNumber};
            CastLogger logger = (CastLogger) state.logHelper;
            Log.w(logger.tag,
                logger.format(
                    "Possibility of local queue out of sync with receiver queue. Refetching"
                        + " sequence number. Current Local Sequence Number = %d",
                    args));

            // The registry is a CopyOnWriteArrayList, so iteration walks a snapshot and is
            // unaffected by operations added or removed while refetching.
            Iterator<QueueOperation> it =
                ((CopyOnWriteArrayList<QueueOperation>)
                        ((OperationRegistry) state.actionCallback.config).operations)
                    .iterator();
            while (it.hasNext()) {
              QueueOperation queueOperation = it.next();
              // Only operations whose type is 2 have their target cast to QueueTask and refetched;
              // other types are skipped.
              switch (queueOperation.operationType) {
                case 2:
                  ((QueueTask) queueOperation.target).refetch();
                  break;
              }
            }
            listener2.onMessage(
                msgType, requestId, 2001, session, detail1, detail2);
            return;
          }
          listener2.onMessage(
            msgType, requestId, code, session, detail1, detail2);
        }
        return;
    }
  }
}
