/*
 * Lists app center sections for a logged-in user and routes a tapped item to its url. Loading
 * works as on the acceleration page: without a login the error state shows and no request is made.
 * Otherwise the sections fill the adapter and the content state shows. A retry from the error view
 * reloads with isFirstLoad set to false.
 */
package com.solrenix.film.user.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.AppApi
import android.net.Uri
import android.os.Bundle
import com.c.data.AppCenterItem
import com.quanerel.RouteRegistry
import com.jalnenor.AppCenterBinding
import com.c.ui.arch.XuArchActivity
import com.decoration.SpaceItemDecoration
import com.ext.dp
import com.ktx.isLoggedIn
import com.network.api
import com.evtadex.request
import com.solrenix.film.user.R
import com.lanlarix.AppSectionAdapter
import com.lanvotro.StateController
import com.viewbinding.viewBinding

/**
 * 应用中心
 */
class AppCenterActivity : XuArchActivity(R.layout.activity_app_center) {
    private val binding by viewBinding<AppCenterBinding>()
    private val viewModel by lazy { StateController(this) }
    val adapter by lazy { AppSectionAdapter() }
    override fun initView() {
        initStatusBar()
        viewModel.config().errorClickListener = android.view.View.OnClickListener {
            loadData(false)
        }
        viewModel.showLoading()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Items are spaced 15 dp apart, converted to whole pixels for the current screen.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(15.dp(resources).toInt()))
        // Every clicked item must be an AppCenterItem; the cast throws for any other type.
        adapter.clickCallback = { item, position ->
            // An app opens its url (a page, or a route of the app).
            RouteRegistry.route(this, Uri.parse((item as AppCenterItem).url), Bundle())

        }
        binding.recyclerView.adapter = adapter
    }

   /**
    * Each call fetches the full section list again and replaces the adapter contents.
    */
   override fun loadData(isFirstLoad: Boolean) {
        if (!isLoggedIn(this)) {
            viewModel.showError()
            return
        }
        request(
            api<AppApi>().getAppCenter(),
            this
        ) { result ->
            adapter.setItems(result)
            viewModel.showContent()
        }.onError = {
            viewModel.showError()
        }
    }

    companion object {
        const val DEFAULT_STATUS = 0
    }
}
