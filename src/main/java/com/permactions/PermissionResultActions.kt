package com.permactions

import com.permissions.PermissionCallback
import com.pridatec.ui.CommentActionClickListener
import com.pridatec.ui.DialogOptionListener
import com.prompt.DialogFactory
import com.solrenix.film.user.R
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.toast.ToastUtils

/**
 * The answer to a storage permission request, told apart by [kind]: 22 the share screen's poster,
 * which is saved to the gallery once the permission is granted; refused for good, the settings are
 * offered as on the TG screen.
 */
class PermissionResultActions(private val target: Any, private val kind: Int) : PermissionCallback {

    override fun onGranted(permissions: ArrayList<String>) {
        when (kind) {
            22 -> {
                val activity = target as VodShareActivity
                val saved = activity.generateInviteImage() != null
                ToastUtils.showToastRes(activity, if (saved) R.string.user_tg_permission_success else R.string.user_tg_permission_fail)
            }
        }
    }

    override fun onDenied(permissions: ArrayList<String>, neverAsk: Boolean) {
        when (kind) {
            22 -> {
                val activity = target as VodShareActivity
                if (neverAsk) {
                    // Asked not to be asked again: offer the app's settings instead.
                    val builder = DialogFactory.create(activity, activity.getString(R.string.common_permission_tips))
                    builder.setPositive(activity.getString(R.string.common_btn_confirm), CommentActionClickListener(activity, permissions, 10))
                    builder.setNegative(activity.getString(R.string.common_btn_cancel), DialogOptionListener(5))
                    builder.build().show()
                } else {
                    ToastUtils.showToastRes(activity, R.string.user_tg_permission_fail)
                }
            }
        }
    }
}
