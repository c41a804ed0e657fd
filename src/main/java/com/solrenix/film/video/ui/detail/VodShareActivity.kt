/*
 * Builds a share screen for one video. It loads the video detail by the saved vodId, shows invite
 * text and an invite card for the current user, and offers share targets that ignore repeated
 * taps. initView makes the bars transparent, sets up the state controller and shows its loading
 * state, wires click handlers and launches a coroutine with the user's share URL. loadData
 * requests the detail and sends success and error to ShareCallback handlers. updateInviteText and
 * updateInviteCard read AccountManager.currentUser, and generateInviteImage renders the lytInvite
 * layout to a JPEG file.
 */
package com.solrenix.film.video.ui.detail

import android.graphics.Bitmap
import android.net.Uri
import android.view.Window
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.velvinia.vod.databinding.ProfileBinding
import com.ixleza.ShareActionHandlerCallback
import com.bellavo.ClickUtils
import com.c.ui.arch.XuArchActivity
import com.brilaria.LazyBinderFactory
import com.dorririx.DebugLogger
import com.network.session.ImageRequestBuilder
import coil.Coil
import com.media.BitmapSaver
import com.service.ServiceLocator
import com.observe.CallbackObserver as ObserverWrapper
import com.evtadex.request
import com.solrenix.film.video.R
import com.savedstate.SavedValue
import com.video.api.VodApi
import com.account.AccountManager
import com.core.AppConfig
import com.share.ShareActionHandler
import com.prinolix.popup.shareBitmapCoroutine
import com.share.ShareCallback
import com.shared.SharedHelpers
import com.lanvotro.StateController
import com.app.storage.AppUtils
import com.app.storage.AppConfig as SiteConfig
import com.support.HexFormat
import com.systembars.SystemBars
import com.uihelpers.UiHelpers
import com.viewtools.ViewTools
import kotlinx.coroutines.launch
import java.io.File

class VodShareActivity : XuArchActivity(R.layout.activity_vod_share) {
    val binding by lazy { SharedHelpers.bindContent(this, "contentView()", ProfileBinding::class.java) }
    /**
     * Checked by updateInviteCard together with displayExchange; while this is false the user card
     * stays hidden.
     */
    var showInvite: Boolean = false
    /**
     * Restored through SavedValue with "0" as the default; used in the detail request and in the
     * invite image file name.
     */
    private val vodId by SavedValue("0")
    /**
     * Built lazily, so the first access in initView creates the controller before its presenter is
     * configured and showLoading is called.
     */
    val stateHolder: StateController by lazy { LazyBinderFactory(this, 3).invoke() as StateController }
    var shareText = ""
    val storagePermissions = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")

    companion object {
        /** Read (and not used) by the Java helpers of this screen. */
        @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(VodShareActivity::vodId)
    }

    fun updateInviteText() {
        // The label and the route always change together: users who are login-bound get the
        // feedback route, and everyone else gets the login route.
        if (AccountManager.isLoginBound()) {
            binding.barRight.text = "反馈联系"
            ViewTools.setRouteClick(binding.barRight, "feedback")
        } else {
            binding.barRight.text = "登录再分享"
            ViewTools.setRouteClick(binding.barRight, "user/login")
        }

        // When displayExchange is false, the line is hidden and the block below is skipped, so its
        // text stays as it was.
        binding.txtLogin.isVisible = AccountManager.currentUser.displayExchange

        if (AccountManager.currentUser.displayExchange) {
            if (AccountManager.isLoginBound()) {
                // Fills the two %s placeholders with the invite count and the formatted remaining
                // VIP time; the 2 matches the number of array entries.
                DebugLogger.setFormattedText(
                    arrayOf(
                        AccountManager.currentUser.inviteCount,
                        AppUtils.formatRemainingTime(AccountManager.getVipDuration())
                    ),
                    2,
                    "已邀请%s人，剩余%s高速观影特权",
                    binding.txtLogin
                )
            } else {
                binding.txtLogin.text = "为防止特权丢失！发送邀请分享前，请先用手机号登录注册"
                ViewTools.setRouteClick(binding.txtLogin, "user/login")
            }
        }
    }

    override fun initView() {
        val statusBar = SystemBars.statusBarHelper(this)
        // The bars draw behind the content, and a status bar colour of 0 is fully transparent, so
        // the layout shows through under it.
        val window = statusBar.window as Window
        SystemBars.setDrawsBehindBars(window, true)
        window.statusBarColor = 0
        statusBar.setLightMode(false)

        val navigationBar = SystemBars.navigationBarHelper(this)
        navigationBar.setStatusBarColor(AppConfig.defaultTextColor)
        navigationBar.setLightMode(false)

        stateHolder.getPresenter().apply {
            this.errorClickListener = ShareActionHandler(this@VodShareActivity, 0)
            this.loadingState = ShareActionHandlerCallback(this, 23)
            this.errorState = ShareActionHandlerCallback(this, 24)
        }
        // Shows the loading state before any data request is made.
        stateHolder.showLoading()

        binding.toolbar.setNavigationOnClickListener(ShareActionHandler(this, 1))

        // Falls back to an empty string when forever2 or its url is null, so the scan text can
        // still be built.
        val serverUrl = SiteConfig.INSTANCE.forever2?.url ?: ""

        binding.txtFree.text = SiteConfig.INSTANCE.freeTips

        binding.txtScan.text = "扫码安装或搜索App|永久网址\n”${serverUrl}“"

        // Each share target ignores repeated taps that come within 1000 ms.
        ClickUtils.setDebouncedClick(binding.lytWx, 1000L, ShareCallback(this, 6))
        ClickUtils.setDebouncedClick(binding.lytQq, 1000L, ShareCallback(this, 7))
        ClickUtils.setDebouncedClick(binding.lytPoster, 1000L, ShareCallback(this, 8))
        ClickUtils.setDebouncedClick(binding.lytCopy, 1000L, ShareCallback(this, 9))

        updateInviteText()
        val shareUrl = AccountManager.currentUser.shareUrl
        // The share URL is read once here, so the coroutine uses the value from view setup;
        // lifecycleScope cancels the coroutine when the activity is destroyed.
        lifecycleScope.launch { shareBitmapCoroutine(this@VodShareActivity, shareUrl) }
        AccountManager.loginState.observe(this, ObserverWrapper(ShareCallback(this, 10), 14))
    }

    override fun loadData(refresh: Boolean) {
        // The error handler is attached to the handle that request returns, after the call is
        // built.
        request(
            ServiceLocator.get(VodApi::class.java).getVodDetail(vodId),
            this,
            ShareCallback(this, 0)
        ).onError = ShareCallback(this, 1)
    }

    /**
     * Returns the saved file, or null if drawing the layout or saving it throws. The name includes
     * vodId, so for example vodId "7" gives "hkan_invite_detail_427.jpeg".
     */
    fun generateInviteImage(): File? {
        try {
            val imageBitmap = ViewTools.drawToBitmap(binding.lytInvite)

            return BitmapSaver.save(
                this@VodShareActivity,
                imageBitmap,
                "hkan_invite_detail_42${vodId}.jpeg"
            )
        } catch (e: Exception) {

        }

        return null
    }

    fun updateInviteCard() {
        // The card needs both the local showInvite flag and the user's displayExchange; otherwise
        // the else branch hides it.
        if (showInvite && AccountManager.currentUser.displayExchange) {
            val me = AccountManager.currentUser
            binding.lytUser.apply {
                isVisible = true
            }

            val avatarView = binding.imgAvatar
            val avatar = me.avatar ?: ""
            val imageLoader = Coil.imageLoader(avatarView.context)
            // Cache key derived from the avatar address
            val cacheKey = HexFormat.keyOf(Uri.parse(avatar))
            val request = ImageRequestBuilder(avatarView.context)
            request.data(avatar)
            request.target(avatarView)
            request.memoryCacheKey(cacheKey)
            // Turning off hardware bitmaps and using ARGB_8888 keeps the avatar a software bitmap,
            // because hardware bitmaps cannot be drawn onto a software Canvas.
            request.allowHardware(false)
            request.bitmapConfig(Bitmap.Config.ARGB_8888)
            request.crossfade(true)
            // The same rounded logo appears while loading, on a failed load and as the fallback.
            request.placeholder(R.mipmap.mainm_logo_radius)
            request.error(R.mipmap.mainm_logo_radius)
            request.fallback(R.mipmap.mainm_logo_radius)
            imageLoader.enqueue(request.build())

            // Inserts the invite code into an HTML string so that setHtml renders the code in
            // orange after the label.
            UiHelpers.setHtml(
                binding.txtCode,
                String.format(
                    "我的邀请码: <font color=\"#FF6600\">%s</font>",
                    me.inviteCode
                )
            )
        } else {
            binding.lytUser.isVisible = false
        }
    }

}
