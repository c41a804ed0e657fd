package com.share

import android.content.Context
import android.view.View
import com.c.data.XuSimpleResult
import com.lanlarix.DialogClickListener
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.account.AccountManager
import com.toast.ToastUtils
import com.util.CommonUtils

/**
 * The share screen's callbacks, told apart by [kind]: 0 the title's detail arrived, 1 it failed,
 * 6 WeChat, 7 QQ, 8 save the poster, 9 copy the link, 10 the login state changed.
 */
class ShareCallback(private val activity: VodShareActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as XuSimpleResult<*>
                val detail = result.data as VodDetail?
                if (!result.isSuccess || detail == null) {
                    activity.stateHolder.showError()
                    return
                }
                activity.stateHolder.showContent()
                activity.binding.txtTitle.text = detail.title
                activity.binding.txtGeneral.text = detail.channelName
                activity.shareText = detail.title + "\n" + AccountManager.currentUser.shareUrl
                activity.showInvite = true
                activity.updateInviteCard()
            }
            1 -> activity.stateHolder.showError()
            6 -> shareTo("com.tencent.mm")
            7 -> shareTo("com.tencent.mobileqq")
            // Saving the poster needs the storage permission first; the permission flow saves it.
            8 -> DialogClickListener(activity, 7).onClick(null, 0)
            9 -> {
                CommonUtils.copyToClipboard(activity, activity.shareText)
                ToastUtils.showToast(activity, "复制成功")
            }
            10 -> activity.updateInviteText()
        }
    }

    /** Copies the share text and opens the app of [pkg]; without the app only a toast is shown. */
    private fun shareTo(pkg: String) {
        CommonUtils.copyToClipboard(activity, activity.shareText)
        val context: Context = activity
        val intent = context.packageManager.getLaunchIntentForPackage(pkg)
        if (intent == null) {
            ToastUtils.showToast(activity, "未安装该应用，分享内容已复制")
        } else {
            ToastUtils.showToast(activity, "分享内容已复制，请粘贴发送")
            activity.startActivity(intent)
        }
    }
}
