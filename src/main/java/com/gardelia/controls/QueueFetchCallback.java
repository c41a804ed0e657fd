/*
 * Completion handler for a QueueManager fetch. Type 0 handles a queue item ids request and any
 * other type handles a queue items request. Both branches log a non-zero status code and clear the
 * manager's matching in-flight request field. If fetchQueue still holds entries, they also
 * reschedule the manager's fetchTask on its handler to run 500 ms later.
 */
package com.gardelia.controls;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.internal.CastLogger;
import com.jallevan.MainHandler;
import com.queue.QueueManager;
import com.result.ApiResult;
import com.prinolix.popup.DelayedTask;
import com.text.StringHelper;

import java.util.ArrayDeque;

public final class QueueFetchCallback {

    public final int type;
    public final QueueManager adapter;

    public QueueFetchCallback(final QueueManager adapter, final int type) {
        this.type = type;
        this.adapter = adapter;
    }

    /**
     * result must be non-null, because its Status is read unconditionally.
     */
    public final void onResult(final ApiResult result) {
        switch (this.type) {
            case 0:
                final QueueManager arrayAdapter = this.adapter;
                final Status status = result.getStatus();
                final int statusCode = status.getStatusCode();
                // Status code 0 counts as success; any other code is only logged, and the rest of
                // the method runs the same way.
                if (statusCode != 0) {
                    final String message = StringHelper.startBuilder(statusCode, "Error fetching queue item ids, statusCode=", ", statusMessage=")
                            .append(status.getStatusMessage()).toString();
                    final Object[] args = new Object[0];
                    final CastLogger logger = (CastLogger) arrayAdapter.logger;
                    Log.w(logger.tag, logger.format(message, args));
                }
                // Cleared whether the fetch succeeded or not.
                arrayAdapter.itemIdsRequest = null;
                if (!((ArrayDeque) arrayAdapter.fetchQueue).isEmpty()) {
                    final MainHandler mainHandler = (MainHandler) arrayAdapter.handler;
                    final DelayedTask delayedTask = (DelayedTask) arrayAdapter.fetchTask;
                    // Removing the earlier posting first leaves at most one pending run of
                    // fetchTask. For example, two results that arrive within 500 ms leave a single
                    // run, 500 ms after the second result.
                    mainHandler.removeCallbacks(delayedTask);
                    mainHandler.postDelayed(delayedTask, 500);
                    break;
                }
                break;
            // Mirrors case 0 for the items request, but clears itemsRequest instead.
            default:
                final QueueManager arrayAdapter2 = this.adapter;
                final Status status2 = result.getStatus();
                final int statusCode2 = status2.getStatusCode();
                if (statusCode2 != 0) {
                    final String message2 = StringHelper.startBuilder(statusCode2, "Error fetching queue items, statusCode=", ", statusMessage=")
                            .append(status2.getStatusMessage()).toString();
                    final Object[] args2 = new Object[0];
                    final CastLogger logger2 = (CastLogger) arrayAdapter2.logger;
                    Log.w(logger2.tag, logger2.format(message2, args2));
                }
                arrayAdapter2.itemsRequest = null;
                // An empty fetchQueue leaves nothing scheduled.
                if (!((ArrayDeque) arrayAdapter2.fetchQueue).isEmpty()) {
                    final MainHandler mainHandler2 = (MainHandler) arrayAdapter2.handler;
                    final DelayedTask delayedTask2 = (DelayedTask) arrayAdapter2.fetchTask;
                    mainHandler2.removeCallbacks(delayedTask2);
                    mainHandler2.postDelayed(delayedTask2, 500);
                    break;
                }
                break;
        }
    }
}
