/*
 * Builds the invite screen: system bars, hint texts, a QR code of the current user's share URL,
 * and buttons that render the share image to a file for sharing or saving. Labels, routes and
 * visibility that depend on login live in updateShareSection, which initView calls once directly
 * and again whenever AccountManager.userIdLazy emits.
 */
package com.solrenix.film.user.ui

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.app.util.AppHelper
import com.c.ui.arch.XuArchActivity
import com.bellavo.clickNoRepeat
import com.solrovan.ActivityTgBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.storage.LinkSpan
import com.jaldavel.Toaster
import com.solrenix.film.user.R
import com.account.AccountManager
import com.core.AppConfig
import com.span.xuSpan
import com.systembars.SystemBars
import com.textview.html
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.app.storage.AppUtils
import com.viewbinding.contentView
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.launch

class TgActivity : XuArchActivity(R.layout.activity_tg) {
    private val binding by lazy { contentView<ActivityTgBinding>() }
    val permissions = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")

    override fun initView() {
        // Transparent status bar with light icons
        val statusBar = SystemBars.statusBar(this)
        val statusBarWindow = statusBar.window
        SystemBars.setTranslucent(statusBarWindow, true)
        // A color of 0 is fully transparent.
        statusBarWindow.statusBarColor = 0
        statusBar.setDarkFont(false)
        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppConfig.defaultTextColor)
        navigationBar.setDarkIcons(false)

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.titleText.text = com.app.storage.AppConfig.INSTANCE.getFreeTips()
        binding.subtitleText.text = String.format(
            "建议截图分享或推荐朋友用bing搜索“%s”",
            AppUtils.resString(this, R.string.app_name)
        )

        AccountManager.userIdLazy.observe(this) {
            updateShareSection()
        }

        // The share URL is read once here, so the QR image and link text do not refresh when
        // updateShareSection runs again.
        val shareUrl = AccountManager.currentUser.shareUrl
        lifecycleScope.launch {
            binding.qrCodeImage.setImageBitmap(AppHelper.createQrCode(shareUrl))
        }
        updateShareSection()

        // An empty share URL leaves the link text untouched.
        if (shareUrl.isNotEmpty()) {
            val kefuUrl =
                if (shareUrl.startsWith("http")) shareUrl.toHttpUrl().toString() else shareUrl;
            Toaster.setDebouncedClick(
                binding.protocolText,
                "web?url=${
                    URLEncoder.encode(
                        shareUrl,
                        "utf-8"
                    )
                }&isShowBar=1&t=${System.currentTimeMillis()}"
            )
            binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
            binding.protocolText.text =
                String.format(getString(R.string.user_tg_kf), kefuUrl).xuSpan(LinkSpan(null, 0))
        }
        // Both buttons render the share view to a file first and do nothing when saveInviteImage
        // returns null.
        binding.shareButton.clickNoRepeat(1000L) {
            val imageFile = saveInviteImage()
            if (imageFile != null) {
                AppHelper.shareImage(this, "分享图片", imageFile.absolutePath)
            }
        }
        binding.saveButton.clickNoRepeat(1000L) {
            val imageFile = saveInviteImage()
            if (imageFile != null) {
                BottomSheetDialog(this).apply {
                    setContentView(R.layout.dialog_share_1)
                }.show()
            }
        }
        Toaster.setDebouncedClick(binding.exchangeText, AppConfig.INSTANCE.inviteRuleUrl.ifEmpty { "about" })

        binding.inviteButton.clickNoRepeat(1000L) {
        }
    }

    private fun updateShareSection() {
        val current = AccountManager.currentUser
        // The login-bound state picks the feedback button's label and its route: "feedback" when
        // bound, "user/login" otherwise.
        if (AccountManager.isLoginBound()) {
            binding.feedbackButton.text = "反馈联系"
            Toaster.setDebouncedClick(binding.feedbackButton, "feedback")
        } else {
            binding.feedbackButton.text = "登录再分享"
            Toaster.setDebouncedClick(binding.feedbackButton, "user/login")
        }
        // The exchange text shows only when displayExchange is set; when bound, it reports the
        // invite count and the remaining VIP duration as formatted by AppUtils.
        binding.exchangeText.isVisible = current.displayExchange
        if (current.displayExchange) {
            Toaster.setDebouncedClick(binding.exchangeText, AppConfig.INSTANCE.inviteRuleUrl.ifEmpty { "about" })
            if (AccountManager.isLoginBound())
                binding.exchangeText.text = String.format(
                    "已邀请%s人，剩余%s高速观影特权",
                    current.inviteCount,
                    AppUtils.formatRemainingTime(AccountManager.getVipDuration()))
            else {
                binding.exchangeText.text = "为防止特权丢失！发送邀请分享前，请先用手机号登录注册"
                Toaster.setDebouncedClick(binding.exchangeText, "user/login")
            }
        }
        // The HTML is set whether or not the view is visible, with the code in an orange font tag,
        // e.g. AB12 becomes <font color="#FF6600">AB12</font>.
        binding.inviteCodeText.isVisible = AccountManager.isLoginBound()
        binding.inviteCodeText.html(
            String.format(
                "好友输入邀请码<font color=\"#FF6600\">%s</font>，享高清加速观影特权",
                current.inviteCode,
            )
        )
    }
    /**
     * Renders shareImageView to a bitmap and saves it under the same file name on every call; any
     * Exception from either step yields null.
     */
    private fun saveInviteImage(): File? {
        try {
            val bmp = Toaster.drawToBitmap2(binding.shareImageView)
            return AppHelper.saveCompressedBitmap(this, bmp, "hkan_invite.jpeg")
        } catch (e: Exception) {
            return null
        }
    }
    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val INIT_MARKER = 0
        const val DEFAULT_TAB = 0
    }
}
