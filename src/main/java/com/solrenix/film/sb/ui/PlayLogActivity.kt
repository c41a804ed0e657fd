package com.solrenix.film.sb.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldero.LoadMoreAdapter
import com.api.ApisService
import com.apis.Apis
import com.b.rv.itemtype.itemTypeOf
import com.bellavo.throttleClick
import com.solrovan.ActivityPlayLogBinding
import com.gamelog.GameLogItemClick
import com.ktx.isNetAvailable
import com.ktx.lifecycleLazy
import com.toast.toast
import com.viewbinding.viewBinding
import com.loading.load
import com.network.ServiceCreator
import com.presenter.Presenter
import com.evtadex.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameLog
import com.solrenix.film.sb.lib.base.BaseActivity

class PlayLogActivity : BaseActivity(R.layout.activity_play_log) {

    private val binding by viewBinding<ActivityPlayLogBinding>()
    private val emptyStateProvider by lifecycleLazy {
        EmptyStateProvider(
            context = this,
            binding = binding
        ) { tag ->
            if (tag == emptyCode) {
                loadData(true)
            }
        }
    }
    private val headerProvider by lifecycleLazy {
        HeaderProvider(this, binding, ::onCode)
    }
    private val adapter = LoadMoreAdapter<GameLog>(itemTypes = arrayOf(itemTypeOf<GameLog>(R.layout.item_game_logs)))
    private val presenter by lifecycleLazy { Presenter(this) }

    override fun initViews() {
        initStatusBar()
        presenter.stateConfig().apply {
            onRetry = View.OnClickListener { loadData(true) }
            onShowEmpty = { showEmpty() }
            onShowError = { showError() }
        }
        binding.apply {
            back.setNavigationOnClickListener { onBackPressed() }
            refresh.throttleClick(3000L) { loadData(true) }
            desc.visibility = View.GONE
            desc.text = "累计有效投注 " + Apis.userApi.getValidBetAmountText()
            recycler.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
            }
            adapter.itemTypes.itemCLickIn = GameLogItemClick()
            recycler.adapter = adapter
            adapter.setAutoLoadMore(false)
            adapter.setOnLoadMore { loadData(false) }
        }

    }

    override fun loadData(refresh: Boolean) {
        if (refresh && !isNetAvailable()) {
            presenter.showNetworkError()
            return
        }
        adapter.apply {
            if (refresh) {
                page = ""
            }
            request(ServiceCreator.create(ApisService::class.java).gameLog(page), this@PlayLogActivity) {
                adapter.page = it.page ?: ""
                adapter.setData(it.list, refresh)
            }
                .apply {
                    onFailed = {
                        adapter.loadMoreFailed(refresh)
                        adapter.setFailed(refresh)
                    }
                }
                .load(this@PlayLogActivity, getString(R.string.common_loading))
        }
    }

    private fun onCode(projectId: String, type: String) {
        request(ServiceCreator.create(ApisService::class.java).submitCode("3", projectId), this) {
            loadData(true)
        }
            .apply {
                onFailed = {
                    toast(msg)
                }
            }
            .load(this, getString(R.string.common_loading))
    }

    companion object {
        const val emptyCode = 0
    }
}
