/*
 * Shows the about screen with a back toolbar, a version label, a tips text from the stored config
 * and a list of official groups. initView fills these once, and each group row is bound by setting
 * its item as variable 4 on the row's binding.
 */
package com.solrenix.film.main.ui

import com.adapter.ItemAdapter
import com.adapter.setItems
import com.common.AppVersionUtils
import com.c.data.OfficialGroup
import com.c.ui.arch.XuArchActivity
import com.jalnenor.BindingFinder
import com.valdatia.ActivityAboutBinding
import com.listener.AdapterConfig
import com.solrenix.film.main.R
import com.app.storage.AppConfig.INSTANCE as InitDataStore
import com.viewbinding.viewBinding

/**
 * 关于我们
 */
class AboutActivity : XuArchActivity(R.layout.activity_about) {

    private val binding: ActivityAboutBinding by viewBinding()

    private val adapter = ItemAdapter(
        AdapterConfig(OfficialGroup::class.java, R.layout.item_group) { holder, item ->
            BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        }
    )

    override fun initView() {
        initWindow()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val versionName = AppVersionUtils.getVersionName(this)
        val channel = getText(R.string.env_channel)
        // For example, version name 2.3.1 with channel abc shows v2.3.1.abc.
        binding.versionView.text = "v${versionName}.${channel}"
        val freeTips = InitDataStore.freeTips
        // Shows the stored freeTips value as it is, even when it is empty.
        binding.idView.text = freeTips

        // 初始化RecyclerView
        binding.recyclerView.run {
            // Item animations are switched off for this list.
            itemAnimator = null
            adapter = this@AboutActivity.adapter
        }

        val initData = InitDataStore.initData
        // The adapter is only given items when the stored group list is non-empty; otherwise it
        // keeps its starting state.
        if (!initData.officialGroups.isEmpty()) {
            adapter.setItems(initData.officialGroups)
        }
    }
}
