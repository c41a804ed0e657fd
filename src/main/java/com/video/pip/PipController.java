/*
 * Drives picture-in-picture for the activity passed in as context. init must run first: it creates
 * the shared params builder and registers a PipControlReceiver for "media_control" broadcasts.
 * updateActions and enterPip read that builder and throw through Intrinsics if it is still null.
 * enterPip sets the aspect ratio, enters picture-in-picture and then shows the pause action.
 * onPlayStateChanged maps a play state to the middle action, and updateActions rebuilds all three
 * actions as "media_control" broadcasts, which match the receiver's filter. init, updateActions,
 * onPlayStateChanged and enterPip do nothing when PipSupport.isAvailable() is false.
 */
package com.video.pip;

import com.common.AppVersionUtils;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import com.callback.PipCallback;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.util.PipControlReceiver;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PipController {

    /**
     * Must be an Activity, because updateActions and enterPip cast it to one before changing the
     * picture-in-picture window.
     */
    public final Context context;

    public PipCallback callback;

    /**
     * Holds the receiver that init registered on context, so the receiver stays reachable from
     * this controller.
     */
    public PipControlReceiver receiver;

    /**
     * Stays null until init runs with PipSupport available, and reading it earlier throws
     * UninitializedPropertyAccessException. The same builder is reused, so the aspect ratio set by
     * enterPip is kept when updateActions later builds params.
     */
    public PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    /**
     * Registers nothing and builds nothing; init does that work.
     */
    public PipController(Context context) {
        this.context = context;
    }

    /** The screen the PiP controls act on (null until the screen sets it). */
    public PipCallback getPipHandler() {
        return callback;
    }

    // Sets the picture-in-picture actions: rewind, the given control and fast forward,
    // each sent as a "media_control" broadcast carrying its control type.
    public final void updateActions(int iconRes, String title, int controlType, int requestCode) {
        if (com.listener.PipSupport.isAvailable()) {
            ArrayList arrayList = new ArrayList();
            int rewindCode = 3;
            // The request code equals the control type, 3. The middle action uses 1, 2 or 5 from
            // onPlayStateChanged and fast forward uses 4. Because the codes differ, the three
            // PendingIntents stay distinct even though their intents differ only in extras.
            PendingIntent broadcast = PendingIntent.getBroadcast(this.context, rewindCode, new Intent("media_control").putExtra("control_type", rewindCode), 201326592);
            Icon rewindIcon = Icon.createWithResource(this.context, R.drawable.media3_icon_rewind);
            com.app.util.PipApi.prepareAction();
            arrayList.add(com.app.util.PipApi.rewindAction(rewindIcon, broadcast));
            // The caller picks the request code. Reusing 3 or 4 here would make this PendingIntent
            // match the rewind or fast-forward one.
            PendingIntent broadcast2 = PendingIntent.getBroadcast(this.context, requestCode, new Intent("media_control").putExtra("control_type", controlType), 201326592);
            Icon controlIcon = Icon.createWithResource(this.context, iconRes);
            com.app.util.PipApi.prepareAction();
            arrayList.add(com.app.util.PipApi.remoteAction(controlIcon, title, title, broadcast2));
            int fastForwardCode = 4;
            PendingIntent broadcast3 = PendingIntent.getBroadcast(this.context, fastForwardCode, new Intent("media_control").putExtra("control_type", fastForwardCode), 201326592);
            Icon fastForwardIcon = Icon.createWithResource(this.context, R.drawable.media3_icon_fast_forward);
            com.app.util.PipApi.prepareAction();
            arrayList.add(com.app.util.PipApi.fastForwardAction(fastForwardIcon, broadcast3));
            // Throws when init was never called, or when PipSupport was unavailable at the time
            // init ran.
            PictureInPictureParams.Builder builder = this.mPictureInPictureParamsBuilder;
            if (builder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
                throw null;
            }
            com.app.util.PipApi.setActions(builder, arrayList);
            Context context = this.context;
            // A ClassCastException is thrown here if the controller was built with a non-Activity
            // context.
            Activity activity = (Activity) context;
            PictureInPictureParams.Builder builder2 = this.mPictureInPictureParamsBuilder;
            if (builder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
                throw null;
            }
            // Pushes the new action list to the activity, so a window that is already in
            // picture-in-picture shows the changed buttons.
            activity.setPictureInPictureParams(builder2.build());
        }
    }

    // State 3 shows a pause action, 4 a play action, 5 a replay action unless skipped.
    public final void onPlayStateChanged(int state, boolean skipReplay) {
        if (com.listener.PipSupport.isAvailable()) {
            // State 3 gives control type 2 with the pause icon, and state 4 gives type 1 with
            // play. State 5 with skipReplay false gives type 5 with repeat. Any other state, or 5
            // with skipReplay true, returns without touching the actions.
            if (state != 3) {
                if (state != 4) {
                    if (!skipReplay && state == 5) {
                        updateActions(R.drawable.media3_icon_repeat_all, "重播", 5, 5);
                        return;
                    }
                    return;
                }
                updateActions(R.drawable.media3_icon_play, "播放", 1, 1);
                return;
            }
            updateActions(R.drawable.media3_icon_pause, "暂停", 2, 2);
        }
    }

    public final void enterPip(boolean landscape) {
        if (com.listener.PipSupport.isAvailable()) {
            try {
                // landscape true gives 16:9 and false gives 9:16.
                Rational rational = landscape ? new Rational(16, 9) : new Rational(9, 16);
                PictureInPictureParams.Builder builder = this.mPictureInPictureParamsBuilder;
                if (builder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
                    throw null;
                }
                com.app.util.PipApi.applyBuilder(builder.setAspectRatio(rational));
                Context context = this.context;
                Activity activity = (Activity) context;
                PictureInPictureParams.Builder builder2 = this.mPictureInPictureParamsBuilder;
                if (builder2 != null) {
                    com.app.util.PipApi.enterPictureInPicture(activity, builder2.build());
                    // Shows the pause action as for state 3. skipReplay only matters for state 5,
                    // so passing true here changes nothing.
                    onPlayStateChanged(3, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPictureInPictureParamsBuilder");
                    throw null;
                }
            } catch (Exception e) {
                // Catches any failure in the block, including a missing builder or a non-Activity
                // context, and only logs it, so enterPip does not throw for these.
                AppVersionUtils.log("PIP - enter e:" + e.getMessage());
            }
        }
    }

    public final void init() {
        if (com.listener.PipSupport.isAvailable()) {
            // Each call creates a new builder and registers another receiver, so calling init
            // twice leaves two receivers registered on context.
            this.mPictureInPictureParamsBuilder = com.app.util.PipApi.newParamsBuilder();
            PipControlReceiver xuPipManager$init$1 = new PipControlReceiver(this);
            this.receiver = xuPipManager$init$1;
            IntentFilter intentFilter = new IntentFilter("media_control");
            int i = Build.VERSION.SDK_INT;
            Context context = this.context;
            // API 33 and later, and API 26 to 32, each go through their own ReceiverRegistrar
            // call. Older versions call registerReceiver directly with no permission and no
            // handler.
            if (i >= 33) {
                com.cynoza.ReceiverRegistrar.registerApi33(context, xuPipManager$init$1, intentFilter);
            } else if (i >= 26) {
                com.cynoza.ReceiverRegistrar.registerApi26(context, xuPipManager$init$1, intentFilter);
            } else {
                context.registerReceiver(xuPipManager$init$1, intentFilter, null, null);
            }
        }
    }
}
