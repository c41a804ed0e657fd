/*
 * Loads a list of ItemKeFu entries from GameApi.getKeFuUrls and shows them in a vertical list. A
 * state holder switches the screen between loading, content and error views. initView sets up the
 * error click handler and the loading view, then shows loading. loadData either fills the list and
 * shows content, or shows the error view.
 */
package com.solrenix.film.sb.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.c.ui.state.StateLayout
import com.evtanix.GameApi
import com.jalnenor.KeFuBinding
import com.decoration.SpaceItemDecoration
import com.ext.dpToPx
import com.itemtype.dataBindingItem
import com.evtadex.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemKeFu
import com.solrenix.film.sb.lib.base.BaseActivity
import com.service.CacheRegistry
import com.solvefen.StateController
import com.ktx.isLoggedIn
import com.viewbinding.viewBinding

class KeFuActivity : BaseActivity(R.layout.activity_kefu) {
    private val binding by viewBinding<KeFuBinding>()

    // itemId is the data binding variable the item is bound to
    val adapter: ItemAdapter = ItemAdapter(
        dataBindingItem<ItemKeFu>(R.layout.item_kefu, itemId = 4, onClick = null)
    )
    private val presenter by lazy { StateController().createActivityStateHolder(this) }

    /**
     * isInit is not used. Every call checks login first, and each success replaces the whole list
     * before showing content.
     */
    override fun loadData(isInit: Boolean) {
        if (!isLoggedIn(this)) {
            presenter.showError()
            return
        }
        // Any failure of this request shows the error view, whose click handler reloads.
        request(
            CacheRegistry[GameApi::class.java].getKeFuUrls(),
            this
        ) { data ->
            adapter.setItems(data.data)
            presenter.showContent()
        }.onError = {
            presenter.showError()
        }
    }

    override fun initView() {
        setupStatusBar()
        presenter.presenter.run {
            // A tap on the error view returns to loading and runs loadData again.
            errorClickListener = android.view.View.OnClickListener { presenter.showLoading(); loadData(true) }
            loadingState = { it: StateLayout -> bindLoading(it) }
            errorState = { it: StateLayout -> bindError(it, "网络错误 点击刷新") }
        }
        // The screen starts in the loading state, and only a successful load moves it to content.
        presenter.showLoading()
        binding.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            list.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@KeFuActivity)
                // Spacing of 5 dp each way is converted to whole pixels.
                addItemDecoration(SpaceItemDecoration(
                    x = this@KeFuActivity.resources.dpToPx(5).toInt(),
                    y = this@KeFuActivity.resources.dpToPx(5).toInt()
                ))
            }

            list.adapter = adapter
        }
    }


    companion object
}
