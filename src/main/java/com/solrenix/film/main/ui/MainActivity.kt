package com.solrenix.film.main.ui

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.account.AccountManager
import com.app.storage.MmkvPropertyFactory
import com.c.data.Announcement
import com.c.data.Tab
import com.c.ui.arch.XuArchActivity
import com.dortara.ActionLambda
import com.eventbus.EventChannel
import com.google.android.material.tabs.TabLayout
import com.lansano.AppApi
import com.service.ServiceLocator
import com.lzf.easyfloat.EasyFloat
import com.navigation.TabNavigator
import com.property.DohBuilder
import com.evtadex.request
import com.selnedor.MainEventHandler
import com.selnedor.MainLayoutTask
import com.selnedor.NoticeRefreshTask
import com.solrenix.film.main.R
import android.view.View
import kotlin.reflect.KProperty
import com.core.AppConfig as AppState

/**
 * The main screen (route "main"): the bottom tabs of [AppState.tabs] hosting their pages in
 * R.id.container, the deep-link tab events, the user refresh, announcements and the floating game
 * window.
 */
class MainActivity : XuArchActivity(R.layout.activity_main) {

    val tabLayout: TabLayout by lazy { findViewById(R.id.tab_layout) }
    val shadowLayout: View by lazy { findViewById(R.id.shadow_layout) }

    @JvmField
    val tabNavigator = TabNavigator(supportFragmentManager, R.id.container)

    /** The tab style last applied: true while the video tab's dark bars are on. */
    var lastIsVideo = false

    /** Raised once the user id has changed (MMKV boolean, key "idChanged"). */
    @JvmField
    val idChangedFlag: DohBuilder<Boolean> = MmkvPropertyFactory.createBooleanProperty(false)
    private var idChanged: Boolean by idChangedFlag

    /** When the announcements were first offered on this screen. */
    @JvmField
    var entryTime2 = 0L

    @JvmField
    var noticeOffered = false

    /** The announcements picked to show; each change of [resultLiveData] shows them. */
    @JvmField
    var tabItems: List<Announcement> = emptyList()

    @JvmField
    val resultLiveData = MutableLiveData<Int>()

    override fun initView() {
        val initData = AppState.defaultInitData
        // The video, game and thread tabs are on only when the init data opens their menus.
        val gated = mapOf(
            "video" to initData.openVideoMenu,
            "sb" to initData.openGameMenu,
            "thread" to initData.openThreadMenu
        )
        for (item in AppState.tabs as List<Tab>) {
            if (gated[item.name]?.let { it != 1 } == true) {
                continue
            }
            val textView = AppCompatTextView(this)
            textView.text = item.text
            textView.gravity = Gravity.CENTER
            textView.setTextColor(
                ResourcesCompat.getColorStateList(resources, R.color.commonc_tab_main_text_select, theme)
            )
            textView.isDuplicateParentStateEnabled = true
            tabLayout.addTab(tabLayout.newTab().setCustomView(textView).setTag(item), false)
        }
        val onSelected = ActionLambda(window, this, 16)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onSelected.invoke(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        tabLayout.getTabAt(0)?.select()

        resultLiveData.observe(this) { MainEventHandler(this, 8).invoke(it) }
        AccountManager.routeCache.observe(this) { MainEventHandler(this, 5).invoke(it) }
        AccountManager.vipCache.observe(this) { MainEventHandler(this, 6).invoke(it) }
        AccountManager.tabApi.observe(this) { MainEventHandler(this, 7).invoke(it) }
        EventChannel.observe(this, "MAIN_GAME") { show: Boolean ->
            if (show) EasyFloat.show("MAIN_GAME") else EasyFloat.hide("MAIN_GAME")
        }

        NoticeRefreshTask(this, 0).invoke()
        NoticeRefreshTask(this, 3).invoke()
        tabLayout.post(MainLayoutTask(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the shown page is restored by the fragment manager: select its tab.
        if (savedInstanceState != null) {
            tabLayout.post(MainLayoutTask(this, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        NoticeRefreshTask(this, 1).invoke()
    }

    override fun onDestroy() {
        EasyFloat.dismiss("MAIN_GAME")
        super.onDestroy()
    }

    /** Selects the bottom tab whose key is [name]; an unknown or hidden tab is ignored. */
    fun selectTab(name: String) {
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index) ?: continue
            if ((tab.tag as Tab).name == name) {
                tab.select()
                return
            }
        }
    }

    /** Refreshes the signed-in user from the server (MainEventHandler 0 stores it). */
    fun checkLoginState() {
        request(
            ServiceLocator.get(AppApi::class.java).getUserInfo(),
            this,
            { MainEventHandler(this, 0).invoke(it) }
        )
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MainActivity::lastIsVideo, MainActivity::idChanged)

        @JvmField
        val propertyDelegates: Array<KProperty<*>> = delegatedProperties
    }
}
