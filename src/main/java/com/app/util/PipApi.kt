package com.app.util

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.graphics.drawable.Icon
import androidx.annotation.RequiresApi

/** The platform's picture-in-picture calls (API 26+) the player's PiP controller makes. */
@RequiresApi(26)
object PipApi {

    /** Called before each action is built; the platform needs nothing prepared. */
    @JvmStatic
    fun prepareAction() {}

    @JvmStatic
    fun newParamsBuilder(): PictureInPictureParams.Builder = PictureInPictureParams.Builder()

    @JvmStatic
    fun remoteAction(icon: Icon, title: String, description: String, intent: PendingIntent): RemoteAction =
        RemoteAction(icon, title, description, intent)

    @JvmStatic
    fun rewindAction(icon: Icon, intent: PendingIntent): RemoteAction = remoteAction(icon, "快退", "快退", intent)

    @JvmStatic
    fun fastForwardAction(icon: Icon, intent: PendingIntent): RemoteAction = remoteAction(icon, "快进", "快进", intent)

    @JvmStatic
    fun setActions(builder: PictureInPictureParams.Builder, actions: List<RemoteAction>): PictureInPictureParams.Builder =
        builder.setActions(actions)

    /** The builder as the aspect ratio left it (nothing more to set). */
    @JvmStatic
    fun applyBuilder(builder: PictureInPictureParams.Builder): PictureInPictureParams.Builder = builder

    @JvmStatic
    fun enterPictureInPicture(activity: Activity, params: PictureInPictureParams): Boolean =
        activity.enterPictureInPictureMode(params)
}
