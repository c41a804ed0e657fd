package com.solvefen

import android.app.Activity

/** The app-download prompt of a screen; its button opens the download link from [hostActivity]. */
class UpdatePrompt(private val activity: Activity) {

    fun hostActivity(): Activity = activity
}
