package com.dialog

import android.content.Context

/**
 * The detail screen's "still watching?" prompt, shown when the screen timer runs out during
 * playback: [onContinue] keeps watching (restarts the timer), [onPause] pauses the video.
 */
class DetailDialogHolder(
    private val context: Context,
    private val onContinue: () -> Any,
    private val onPause: () -> Any,
) {
    private val dialog by lazy {
        DialogFactory.create(context, "您还在观看吗？")
            .setCancelable(false)
            .setPositiveButton("继续观看") { _, _ -> onContinue() }
            .setNegativeButton("暂停") { _, _ -> onPause() }
            .create()
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
