/*
 * Sends one media control command, chosen by commandType, over the client's MediaChannel when
 * CastPendingResult.runWithListeners calls execute(). Most types follow one pattern: draw a fresh
 * request id, build a JSON message that holds that id and a type string, send it, then register
 * the id with a per-command tracker together with this task's listener. Types 2 and 3 hand the
 * work to queueJump instead, with an offset of -1 or 1.
 */
package com.gardelia.controls;

import android.util.Log;

import com.google.android.gms.cast.MediaStatus;
import com.gardelia.internal.CastEventListener;
import com.internal.CastLogger;
import com.internal.MediaChannel;
import com.internal.RequestFailedException;
import com.text.StringHelper;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaCommandTask extends CastPendingResult {

    /**
     * 0 is SKIP_AD, 1 is GET_STATUS, 2 is queueJump(-1), 3 is queueJump(1), 4 is
     * QUEUE_GET_ITEM_IDS, 5 is PAUSE, and any other value is PLAY.
     */
    public final int commandType;
    public final MediaClient session;

    /**
     * Non-local task, so runWithListeners notifies the client listeners before sending.
     */
    public MediaCommandTask(final MediaClient session, final int type) {
        super(session, false);
        commandType = type;
        this.session = session;
    }

    /**
     * Local task fixed to type 4, the queue item ids request, so runWithListeners sends it without
     * notifying listeners.
     */
    public MediaCommandTask(final MediaClient session) {
        super(session, true);
        commandType = 4;
        this.session = session;
    }

    @Override
    public final void execute() throws RequestFailedException {
        MediaChannel channel;
        switch (commandType) {
            case 0:
                final MediaClient client = session;
                final CastEventListener callback = getListener();
                channel = client.channel;
                // Throws NullPointerException if the channel is null, before any request id is
                // drawn.
                channel.getClass();
                JSONObject json = new JSONObject();
                final long nextReqId = channel.nextRequestId();
                try {
                    json.put("requestId", nextReqId);
                    json.put("type", "SKIP_AD");
                    json.put("mediaSessionId", channel.getMediaSessionId());
                } catch (JSONException e) {
                    final Locale locale = Locale.ROOT;
                    final String message = StringHelper.concat("Error creating SkipAd message: ", e.getMessage());
                    final Object[] args = new Object[0];
                    final CastLogger logger = (CastLogger) channel.logger;
                    Log.w(logger.tag, logger.format(message, args));
                }
                // The same nextReqId goes into both the message and the tracker, so both refer to
                // one request.
                channel.sendMessage(nextReqId, json.toString());
                channel.skipAdRequests.track(nextReqId, callback);
                break;
            case 1:
                channel = session.channel;
                final CastEventListener callback2 = getListener();
                channel.getClass();
                json = new JSONObject();
                final long nextReqId2 = channel.nextRequestId();
                try {
                    json.put("requestId", nextReqId2);
                    json.put("type", "GET_STATUS");
                    // mediaSessionId is added only when a MediaStatus is known, so a status
                    // request can go out before any media session exists.
                    final MediaStatus mediaStatus = channel.mediaStatus;
                    if (mediaStatus != null) {
                        json.put("mediaSessionId", mediaStatus.BGL);
                    }
                } catch (JSONException e) {
                    // Ignore exception
                }
                channel.sendMessage(nextReqId2, json.toString());
                channel.statusRequests.track(nextReqId2, callback2);
                break;
            case 2:
                // Sending and tracking are left to queueJump; this case passes only the listener
                // and the offset -1.
                session.channel.queueJump(getListener(), -1);
                break;
            case 3:
                session.channel.queueJump(getListener(), 1);
                break;
            case 4:
                channel = session.channel;
                final CastEventListener callback3 = getListener();
                channel.getClass();
                json = new JSONObject();
                final long nextReqId3 = channel.nextRequestId();
                try {
                    json.put("requestId", nextReqId3);
                    json.put("type", "QUEUE_GET_ITEM_IDS");
                    json.put("mediaSessionId", channel.getMediaSessionId());
                } catch (JSONException e) {
                    // Ignore exception
                }
                // Sent even if building the JSON failed, because the exception above is swallowed.
                channel.sendMessage(nextReqId3, json.toString());
                channel.queueItemIdsRequests.track(nextReqId3, callback3);
                break;
            case 5:
                channel = session.channel;
                final CastEventListener callback4 = getListener();
                channel.getClass();
                json = new JSONObject();
                final long nextReqId4 = channel.nextRequestId();
                try {
                    json.put("requestId", nextReqId4);
                    json.put("type", "PAUSE");
                    json.put("mediaSessionId", channel.getMediaSessionId());
                } catch (JSONException e) {
                    // Ignore exception
                }
                channel.sendMessage(nextReqId4, json.toString());
                channel.pauseRequests.track(nextReqId4, callback4);
                break;
            // Any commandType outside 0 to 5 falls through to a PLAY command.
            default:
                channel = session.channel;
                final CastEventListener callback5 = getListener();
                channel.getClass();
                json = new JSONObject();
                final long nextReqId5 = channel.nextRequestId();
                try {
                    json.put("requestId", nextReqId5);
                    json.put("type", "PLAY");
                    json.put("mediaSessionId", channel.getMediaSessionId());
                } catch (JSONException e) {
                    // Ignore exception
                }
                channel.sendMessage(nextReqId5, json.toString());
                channel.playRequests.track(nextReqId5, callback5);
                break;
        }
    }
}
