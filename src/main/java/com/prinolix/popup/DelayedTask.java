package com.prinolix.popup;

import android.os.Message;

import com.gardelia.MediaStatusPoller;
import com.gardelia.controls.QueueFetchCallback;
import com.gardelia.RemoteMediaClient;
import com.gardelia.SendRequest;
import com.castutil.IdUtils;
import com.checks.ChannelRegistry;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.queue.PendingBatch;

import java.util.ArrayDeque;
import java.util.TimerTask;

/**
 * One TimerTask class whose kind picks the target's type: 0 is a popup dismiss, 1 repeats a status
 * poll, any other value flushes a pending batch.
 */
public final class DelayedTask extends TimerTask {
	public final Object target;
	public final int kind;

	public DelayedTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override // java.util.TimerTask, java.lang.Runnable
	public final void run() {
		Object obj = this.target;
		switch (kind) {
			case 0:
				Message message = new Message();
				// The message goes through the popup's handler, so the dismiss runs on that
				// handler's thread and not on the timer thread.
				message.what = 0;
				((TimedPopupWindow) obj).dismissHelper.sendMessage(message);
				return;
			case 1:
				MediaStatusPoller poller = (MediaStatusPoller) obj;
				poller.client.requestStatus(poller.ids);
				// Posts itself again, so polling repeats every delay until the task is removed
				// from the handler.
				poller.client.handler.postDelayed(this, poller.delay); // 再次提交
				return;
			default:
				PendingBatch pendingBatch = (PendingBatch) obj;
				// Sends only when IDs are queued, no request is in flight and the timestamp is
				// nonzero. This keeps at most one outstanding request.
				if (!((ArrayDeque) pendingBatch.pending).isEmpty() && ((BasePendingResult) pendingBatch.result) == null && pendingBatch.timestamp != 0) {
					ArrayDeque deque = (ArrayDeque) pendingBatch.pending;
					int[] array = IdUtils.toIntArray(deque);
					RemoteMediaClient remoteMediaClient = (RemoteMediaClient) pendingBatch.client;
					ChannelRegistry.checkMainThread("Must be called from the main thread.");
					BasePendingResult result;
					if (!remoteMediaClient.isConnected()) {
						result = RemoteMediaClient.createEmptyResult();
					} else {
						SendRequest request = new SendRequest(remoteMediaClient, array);
						RemoteMediaClient.enqueue(request);
						result = request;
					}

					pendingBatch.result = result;
					result.ijA(new QueueFetchCallback(pendingBatch, 1));
					// The queued IDs are copied into the array before this clear, so they are not
					// lost.
					deque.clear();
				}

				return;
		}
	}
}
