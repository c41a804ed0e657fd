/*
 * Runs the startup screen: initView sets up the window and version text, then loadForeverInfo
 * launches checkLaunchState. Without network the stored init data is applied straight away;
 * otherwise checkDoh runs on the IO dispatcher, and its result either opens the DoH dialog,
 * requests fresh init data, or starts the check again. Picks from the DoH dialog restart
 * checkLaunchState, picks from the line dialog restart loadInit, and a failed init request opens
 * the line dialog. Once init data is applied, needsNavigation and isForeground make the move to
 * the main route happen only in the foreground, retried from onResume after a pause.
 */
package com.solrenix.film.main.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lansano.AppApi
import com.app.RemoteConfig
import com.c.data.Doh
import com.c.data.InitData
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.common.checkDoh
import com.common.selectDoh
import com.cynoza.CompatApi
import com.app.storage.AppConfig
import com.app.storage.DomainCache
import com.app.storage.LineRepository
import com.app.storage.MmkvPropertyFactory
import com.app.storage.MmkvStore
import com.common.AppVersionUtils
import com.storage.RoutePaths
import com.dialog.DohDialog
import com.dialog.LineDialog
import com.ext.isNetworkAvailable
import com.quanerel.RouteRegistry
import com.ext.view
import com.service.ServiceLocator
import kotlinx.coroutines.Job
import com.evtadex.requestWithProgress
import com.solrenix.film.main.R
import com.screen.appVersionName
import com.screen.barController
import com.screen.hideNavigationBar
import com.screen.setLightStatusBar
import com.screen.setTranslucentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KProperty

@SuppressLint("CustomSplashScreen")
class SplashActivity : XuArchActivity(R.layout.acticity_splash) {

    var job: Job? = null
    /**
     * Set once init data has been applied; onResume uses it to retry a navigation that was skipped
     * while paused.
     */
    private var needsNavigation = false
    /**
     * Persisted flag that stays true until the first navigation to main clears it;
     * checkLaunchState also treats it as a reason to run checkDoh in first-launch mode.
     */
    private var isFirstLaunch by MmkvPropertyFactory.createBooleanProperty(true)

    val txtStatus by view<TextView>(R.id.txt_status)
    private val bg by view<View>(R.id.bg)
    val mK by view<TextView>(R.id.mk)
    val txtFree by view<TextView>(R.id.txt_free)
    val txtVer by view<TextView>(R.id.txt_ver)

    val dohDialog by lazy {
        DohDialog(this, ::onSelectDoh)
    }

    val lineDialog by lazy {
        LineDialog(this, ::onSelectLine)
    }

    /**
     * Starts true because the screen is visible when created; onPause and onResume keep it current
     * for navigateToMain.
     */
    private var isForeground = true

    override fun initView() {
        // Cutout mode is only set on API 28 and above, where the display cutout window attributes
        // exist.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val attributes = window.attributes
                CompatApi.disableCutoutMode(attributes)
                window.attributes = attributes
            } catch (e: Exception) {
                // the cutout setting is optional, startup goes on without it
            }
        }
        val bar = barController(this)
        val barWindow = bar.window
        setTranslucentStatus(barWindow, true)
        setLightStatusBar(barWindow, false)
        // Color 0 is fully transparent, so the splash background shows under the status bar.
        bar.setColor(0)
        hideNavigationBar(window)

        txtVer.text = "V${appVersionName(this)}"
        setStatus("正在启动，请稍候…")

        loadForeverInfo()
    }

    // back and home are swallowed while starting up
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        if (needsNavigation) {
            navigateToMain()
        }
    }

    fun setStatus(status: CharSequence) {
        // An empty status falls back to the default starting text.
        txtStatus.text = status.ifEmpty { "启动中..." }
    }

    fun loadForeverInfo() {
        val appConfig = AppConfig.INSTANCE
        // With no stored value the url is an empty string; it is only logged.
        val forever = appConfig.getForever2()
        val url = forever?.url ?: ""
        txtFree.text = appConfig.getFreeTips()

        lifecycleScope.launch {
            AppVersionUtils.log("forever url = $url")
            checkLaunchState()
        }
    }

    suspend fun checkLaunchState() {
        val startTime = System.currentTimeMillis()

        // With no network the app starts from the last stored init data; navigation is
        // triggered from this path.
        if (!isNetworkAvailable(this)) {
            applyInitData(AppConfig.INSTANCE.getInitData())
            needsNavigation = true
            navigateToMain()
            return
        }

        // A missing stored line list also counts as a first launch, so checkDoh runs in that mode
        // whenever no lines are stored.
        val firstLaunch = isFirstLaunch || MmkvStore.getLineList().list.isEmpty()
        // checkDoh runs off the main thread; the callers launch this function in lifecycleScope,
        // so the code after withContext is back on the main thread to touch views.
        val checkResult = withContext(Dispatchers.IO) {
            checkDoh(firstLaunch, true)
        }

        AppVersionUtils.log("checkResult $firstLaunch => $checkResult")

        // -1 asks the user for a DoH, and 0 moves on to the init request. Any other value launches
        // a fresh check in a new coroutine, so this call returns and logs its time before the
        // retry runs.
        when (checkResult) {
            -1 -> showDohSelection()
            0 -> loadInit()
            else -> lifecycleScope.launch { checkLaunchState() }
        }

        AppVersionUtils.log("check useTime = ${System.currentTimeMillis() - startTime}")
    }

    fun loadInit() {
        AppVersionUtils.log("loadInit start")
        // On success the answer is stored, applied and followed by navigation. On failure the user
        // is asked to pick a line, and that pick calls loadInit again.
        requestWithProgress(ServiceLocator.create(AppApi::class.java).init(), this) {
            // Kept before it is applied, so a later AppConfig.initData sees this answer.
            AppConfig.INSTANCE.setInitData(it)
            applyInitData(it)
            needsNavigation = true
            navigateToMain()
        }.onError = {
            showLineSelection()
        }
    }

    fun showDohSelection() {
        // The isShowing check keeps a repeat call from opening the dialog twice; tapping the
        // status text reopens it after a dismissal.
        if (!dohDialog.isShowing) dohDialog.showPopup()
        txtStatus.text = "请选择DOH"
        txtStatus.setOnClickListener { showDohSelection() }
    }

    private fun onSelectDoh(doh: Doh) {
        // After the DoH is stored, the whole launch check runs again with it.
        selectDoh(doh.id)
        lifecycleScope.launch {
            checkLaunchState()
        }
    }

    private fun onSelectLine(line: LineItem) {
        // A new line needs fresh init data, so the request is repeated.
        setStatus("线路切换成功")
        loadInit()
    }

    fun navigateToMain() {
        // While paused nothing happens; needsNavigation stays set and onResume calls here again.
        if (!isForeground) {
            return
        }
        // Both branches route to main and finish; the first-launch branch also clears the stored
        // flag, so later starts skip first-launch mode unless the line list is empty.
        if (isFirstLaunch) {
            isFirstLaunch = false
            val bundle = Bundle()
            val uri = Uri.parse("main")
            RouteRegistry.route(this, uri, bundle)
            finish()
            return
        }
        val bundle = Bundle()
        val uri = Uri.parse("main")
        RouteRegistry.route(this, uri, bundle)
        finish()
    }

    fun showLineSelection() {
        if (!lineDialog.isShowing) lineDialog.showPopup()
        txtStatus.text = "请选择线路"
        txtStatus.setOnClickListener { showLineSelection() }
    }

    /** The status line, as the splash callbacks' first form reads it. */
    fun getStatusView(): TextView = txtStatus

    companion object {
        /** The screen's delegated properties, in declaration order (the splash callbacks' first form reads them). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            SplashActivity::isFirstLaunch, SplashActivity::txtStatus, SplashActivity::bg, SplashActivity::mK,
            SplashActivity::txtFree, SplashActivity::txtVer, SplashActivity::dohDialog, SplashActivity::lineDialog
        )

        /** No line came from any domain with the current DoH (SplashLaunchCoroutine): ask for another DoH. */
        @JvmStatic
        fun onInitFailed(activity: SplashActivity) = activity.showDohSelection()

        /**
         * Shared by the offline path and loadInit: groups, init data and config maps are loaded
         * before the domains. Config is copied before userCenterUrls, so a key present in both
         * ends with the userCenterUrls value.
         */
        @JvmStatic
        fun applyInitData(initData: InitData) {
            AppVersionUtils.log("splash ======== update")
            RoutePaths.paths["inviteUrl"] = "user/invite"
            DomainCache.loadGroups(initData.groups)
            com.core.AppConfig.defaultInitData = initData

            RemoteConfig.values.putAll(initData.config)
            RemoteConfig.values.putAll(initData.userCenterUrls)
            com.core.AppConfig.debugEnabled = true
            LineRepository.loadDomains(initData.txtDomains, initData.urls)
        }
    }
}
