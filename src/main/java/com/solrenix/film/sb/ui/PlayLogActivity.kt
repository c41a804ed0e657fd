/*
 * Lists the user's game log in a paged RecyclerView and lets the user clear a log entry.
 * loadData(true) restarts from the first page, and loadData(false) continues from the cursor kept
 * in adapter.page. The retry button, the refresh control, the empty state and a successful clear
 * all call loadData(true), while the adapter's load-more calls loadData(false). The header
 * provider and CodeSubmitter both reach the private onCode, which clears an entry and then
 * reloads.
 */
package com.solrenix.film.sb.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldero.LoadMoreAdapter
import com.evtanix.UserApi
import com.apis.Apis
import com.b.rv.itemtype.itemTypeOf
import com.b.rv.itemtype.itemCLickIn
import com.bellavo.throttleClick
import com.solrovan.ActivityPlayLogBinding
import com.gamelog.GameLogItemClick
import com.ktx.isNetAvailable
import com.ktx.lifecycleLazy
import com.toast.toast
import com.viewbinding.viewBinding
import com.loading.load
import com.service.CacheRegistry
import com.presenter.Presenter
import com.calrinia.StateLayoutConfigurator
import com.evtadex.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameLog
import com.solrenix.film.sb.lib.base.BaseActivity

class PlayLogActivity : BaseActivity(R.layout.activity_play_log) {

    private val binding by viewBinding<ActivityPlayLogBinding>()
    /**
     * A full reload is retried only when the empty view reports the emptyCode tag (0); other tags
     * are ignored.
     */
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
    private val adapter = LoadMoreAdapter(itemTypeOf<GameLog>(R.layout.item_game_logs))
    private val presenter by lifecycleLazy { Presenter(this) }

    override fun initViews() {
        initStatusBar()
        presenter.stateConfig().apply {
            onRetry = View.OnClickListener { loadData(true) }
            loadingState = StateLayoutConfigurator(this, 8)
            errorState = StateLayoutConfigurator(this, 9)
        }
        binding.apply {
            back.setNavigationOnClickListener { onBackPressed() }
            // Taps are throttled with a 3000 ms window so repeated taps do not stack refresh
            // requests.
            refresh.throttleClick(3000L) { loadData(true) }
            desc.visibility = View.GONE
            desc.text = "累计有效投注 " + Apis.userApi.getValidBetAmountText()
            recycler.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
            }
            adapter.itemTypes.itemCLickIn = GameLogItemClick()
            recycler.adapter = adapter
            // Load-more waits for the adapter's trigger instead of firing on its own; each trigger
            // asks for the page held in adapter.page.
            adapter.setAutoLoadMore(false)
            adapter.setOnLoadMore { loadData(false) }
        }

    }

    override fun loadData(refresh: Boolean) {
        // Only a refresh checks the network up front and shows the network-error state; a
        // load-more goes straight to the request.
        if (refresh && !isNetAvailable()) {
            presenter.showNetworkError()
            return
        }
        adapter.apply {
            if (refresh) {
                // An empty cursor asks for the first page.
                page = ""
            }
            request(CacheRegistry[UserApi::class.java].getGameLogs(page), this@PlayLogActivity) {
                // The response's page becomes the cursor for the next load-more; a null page is
                // stored as the same empty cursor that a refresh uses.
                adapter.page = it.data.page ?: ""
                adapter.setData(it.data.list, refresh)
            }
                .apply {
                    // Both failure hooks receive the refresh flag, so the adapter can tell a
                    // failed first load from a failed load-more.
                    onError = {
                        adapter.loadMoreFailed(refresh)
                        adapter.setFailed(refresh)
                    }
                }
                .load(this@PlayLogActivity, getString(R.string.common_loading))
        }
    }

    private fun onCode(projectId: String, type: String) {
        // Only "3" and projectId go to clearLog, and type is not sent. On success the whole list
        // reloads from the first page; on failure a toast shows the error message.
        request(CacheRegistry[UserApi::class.java].clearLog("3", projectId), this) {
            loadData(true)
        }
            .apply {
                onError = {
                    toast(it.message)
                }
            }
            .load(this, getString(R.string.common_loading))
    }

    /** Takes the code entered in the security-code dialog to [onCode] (PlayLogActionProvider's default case). */
    class CodeSubmitter(private val activity: PlayLogActivity) : (String, String) -> Unit {
        override fun invoke(projectId: String, type: String) = activity.onCode(projectId, type)
    }

    companion object {
        const val emptyCode = 0
    }
}
