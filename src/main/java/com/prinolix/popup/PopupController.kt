package com.prinolix.popup

import androidx.fragment.app.FragmentActivity

/**
 * The players' settings popup as the screens hold it: open/show copy the stored settings into the
 * controls and show it over the window.
 */
class PopupController(val activity: FragmentActivity) {

    private val popup = VodSettingPopup(activity)

    fun show() {
        popup.showSettings(activity.window.decorView)
    }

    fun open() = show()

    fun isShowing(): Boolean = popup.isShowing

    fun setVolume(volume: Int) = popup.setVolume(volume)

    fun dismiss() = popup.dismiss()
}
