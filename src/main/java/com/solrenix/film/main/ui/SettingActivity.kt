/*
 * Builds the settings screen and wires each row to its action: initView fills the rows from the
 * account, stored config and cache directories, and attaches handlers for teen mode, history
 * recording, version, line, DoH and cache clearing. The DoH and line dialogs are created lazily on
 * first use and report picks back through onSelectDoh and onSelectLine, which refresh the matching
 * text rows. A DoH pick runs a line switch in lifecycleScope before the line row is reread. A teen
 * mode change goes to the server and then recreates the activity, so every row is rebuilt from the
 * updated user.
 */
package com.solrenix.film.main.ui

import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lansano.AppApi
import com.quanerel.RouteRegistry
import com.account.AccountManager
import com.app.WatchHistorySettings
import com.jalnenor.ActivitySettingBinding
import com.c.data.Doh
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.viewbinding.viewBinding
import com.bellavo.sv
import com.common.currentDohName
import com.common.selectDoh
import com.toast.toast
import com.toast.toastRes
import com.app.storage.AppConfig
import com.app.storage.LineRepository
import com.app.storage.AppUtils
import com.common.AppVersionUtils
import com.dialog.DohDialog
import com.dialog.LineDialog
import com.ext.isNetworkAvailable
import com.extra.IntentExtra
import com.evtadex.request
import com.service.ServiceLocator
import com.solrenix.film.main.R
import com.screen.appVersionName
import com.solvefen.UpdateManager2
import com.lanlarix.DialogClickListener
import com.pridatec.ui.DialogOptionListener
import com.selnedor.ClickListener
import com.selnedor.SettingLineSwitchCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import java.math.BigDecimal
import java.net.URLEncoder

class SettingActivity : XuArchActivity(R.layout.activity_setting) {

    val binding by viewBinding<ActivitySettingBinding>()
    /**
     * Read from the launching intent and "0" when absent; only the value "1" starts an update
     * check in initView.
     */
    private val checkUpdate: String by IntentExtra("0")
    /**
     * Defaults to an empty string and is only written to the log.
     */
    private val page: String by IntentExtra("")

    /**
     * Built on the first tap of the DoH row; a pick is passed to onSelectDoh.
     */
    private val dohDialog by lazy {
        DohDialog(this, ::onSelectDoh)
    }

    /**
     * Built on the first tap of the line row; a pick is passed to onSelectLine.
     */
    private val lineDialog by lazy {
        LineDialog(this, ::onSelectLine)
    }

    /** The line dialog as the DoH switch reads it (it closes the dialog once lines are found). */
    @JvmField
    val lineSelector: Lazy<LineDialog> = lazy { lineDialog }

    /** The DoH dialog as the settings lambdas' first form reads it. */
    @JvmField
    val dohSelector: Lazy<DohDialog> = lazy { dohDialog }

    /**
     * Sends 1 for on and 2 for off, the same encoding initView reads back when it checks teenMode
     * == 1. Success and error both recreate the activity, so the switch is reset from
     * AccountManager.currentUser: if the server refuses the change, the switch returns to its
     * stored state.
     */
    fun setTeenMode(checked: Boolean) {
        val mode = if (checked) 1 else 2
        request(ServiceLocator.create(AppApi::class.java).setTeenMode(mode), GlobalScope) {
            // The answer carries the user as the server now has it.
            if (it.isSuccess) AccountManager.setUser(it.data!!)
            recreate()
        }.onError = {
            recreate()
        }
    }

    override fun initView() {
        initStatusBar()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Offline, only a toast is shown and no check is made.
        if (checkUpdate == "1") {
            if (!isNetworkAvailable(this)) {
                toastRes(this, R.string.common_tip_not_network)
            } else {
                UpdateManager2.check(this, ClickListener(this, 6), 0)
            }
        }
        AppVersionUtils.log("page = $page")

        // The invite row is shown only to a logged-in user, but the code text below is filled
        // either way.
        binding.layoutInvite.isVisible = AccountManager.isLoggedIn()

        val code = AccountManager.currentUser.inviteCode
        binding.txtInviteCode.text = code

        sv(binding.layoutAbout, 1000L) { RouteRegistry.route(this, Uri.parse(com.core.AppConfig.INSTANCE.getInviteRuleUrl().ifEmpty { "about" }), Bundle()) }

        // The switch is set before its listener is attached, so this initial value does not send a
        // request.
        binding.layoutTeenMode.isVisible = AccountManager.currentUser.displayTeenMode
        binding.switchTeenMode.isChecked = AccountManager.currentUser.teenMode == 1
        binding.switchTeenMode.setOnCheckedChangeListener { _, isChecked ->
            setTeenMode(isChecked)
        }

        // As with teen mode, the stored state is set before the listener, so only user taps reach
        // setRecording.
        binding.switchHistory.isChecked = WatchHistorySettings.isRecording()
        binding.switchHistory.setOnCheckedChangeListener { _, isChecked ->
            WatchHistorySettings.setRecording(isChecked)
        }

        val appUrl = AppConfig.INSTANCE.getSiteUrl()
        // The site URL is percent-encoded so it survives as a single query value, and the t
        // parameter adds the current time. A blank site URL leaves qrCode empty, and the version
        // tap then does nothing.
        val qrCode = if (!appUrl.isBlank()) "web?url=${URLEncoder.encode(appUrl, "utf-8")}&isShowBar=1&t=${System.currentTimeMillis()}" else ""

        val appVer = appVersionName(this)
        val v = "v$appVer-c300500"
        binding.txtVersion.text = v
        sv(binding.txtVersion, 1000L) {
            if (qrCode.isNotEmpty()) {
                RouteRegistry.route(this@SettingActivity, Uri.parse(qrCode), Bundle())
            }
        }

        // With no selected line the row shows an empty string.
        val line = LineRepository.selectedLine()
        binding.txtLine.text = line?.name ?: ""
        sv(binding.layoutLine, 1000L) {
            lineDialog.showPopup()
        }
        val dohName = currentDohName()
        binding.txtDoh.text = dohName
        sv(binding.layoutDoh, 1000L) {
            dohDialog.showPopup()
        }

        // Both cache directories are summed; externalCacheDir is null when external storage is not
        // available, and then only the internal size counts.
        val cacheBytes = AppUtils.dirSize(cacheDir)
        val externalDir = externalCacheDir
        val size = if (externalDir != null) (cacheBytes + AppUtils.dirSize(externalDir)).toDouble() else cacheBytes.toDouble()
        // Scale the byte count through KB, MB, GB and TB, rounding half up to two decimals
        val unit = 1024.0
        val kb = size / unit
        // Each step divides by 1024 and stops at the first unit whose next step would fall below
        // 1. For example, 1536 bytes gives kb 1.5 and mb under 1, so the text is "1.50KB". 500
        // bytes stays below 1 KB and prints the raw Double as "500.0Byte".
        val cacheSize = if (kb < 1.0) {
            "${size}Byte"
        } else {
            val mb = kb / unit
            if (mb < 1.0) {
                BigDecimal(kb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
            } else {
                val gb = mb / unit
                if (gb < 1.0) {
                    BigDecimal(mb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
                } else {
                    val tb = gb / unit
                    if (tb < 1.0) {
                        BigDecimal(gb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
                    } else {
                        BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
                    }
                }
            }
        }
        binding.txtCacheSize.text = cacheSize
        // The confirm and cancel buttons hand their clicks to the listener objects; no clearing is
        // done in this block.
        sv(binding.layoutClearCache, 1000L) {
            com.dialog.DialogFactory.createBuilder(this, getString(R.string.main_toast_cache_clear_tip))
                .setPositiveButton("确定", DialogClickListener(this, 9))
                .setNegativeButton("取消", DialogOptionListener(20))
                .show()
        }

        val freeTip = AppConfig.INSTANCE.getFreeTips()
        binding.txtFreeTip.text = freeTip
    }

    /**
     * The DoH choice is stored and shown first. The line switch then runs in lifecycleScope, and
     * the line row is reread only after switch returns, so it shows the line chosen under the new
     * DoH.
     */
    private fun onSelectDoh(doh: Doh) {
        selectDoh(doh.id)
        binding.txtDoh.text = currentDohName()
        lifecycleScope.launch {
            SettingLineSwitchCoroutine(this@SettingActivity).switch()
            binding.txtLine.text = LineRepository.selectedLine()?.name ?: ""
        }
    }

    /**
     * Only updates the row text and shows a toast.
     */
    private fun onSelectLine(line: LineItem) {
        binding.txtLine.text = line.name
        toast(this, "线路切换成功")
    }

    /** A picked DoH handed to the screen (the first form's callback of the DoH dialog). */
    class SettingDohSelector(private val activity: SettingActivity) : (Doh) -> Unit {
        override fun invoke(doh: Doh) = activity.onSelectDoh(doh)
    }

    /** A picked line handed to the screen (the first form's callback of the line dialog). */
    class SettingLineSelector(private val activity: SettingActivity) : (LineItem) -> Unit {
        override fun invoke(line: LineItem) = activity.onSelectLine(line)
    }

    companion object {
        /** The screen's delegated properties, in declaration order (the settings lambdas' first form reads them). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            SettingActivity::binding, SettingActivity::checkUpdate, SettingActivity::page,
            SettingActivity::dohDialog, SettingActivity::lineDialog
        )
    }
}
