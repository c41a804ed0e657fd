/*
 * Shows one order's progress as a list of status sections and opens a full-screen viewer when a
 * voucher image is tapped. initView sets up the state layout and the list, then shows loading.
 * loadData fetches the order detail by id, replaces the statuses this activity keeps and hands
 * them to the adapter. onImageClick searches those same statuses, so it finds nothing until a load
 * has filled them.
 */
package com.solrenix.film.sb.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.c.ui.state.StateLayout
import com.evtanix.TradeApi
import com.jalnenor.BindingFinder
import com.bumptech.glide.Glide
import com.bellavo.throttleClick
import com.solrovan.ActivityTradeDetailBinding
import com.extra.IntentExtra
import com.listener.AdapterConfig
import com.listener.OnImageClickListener
import com.wgw.photo.preview.PhotoPreview
import com.service.CacheRegistry
import com.evtadex.request
import com.soltezo.bindRoute
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeStatus
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solvefen.StateController
import com.viewbinding.viewBinding

class TradeDetailActivity : BaseActivity(R.layout.activity_trade_detail), OnImageClickListener {

    private val binding by viewBinding<ActivityTradeDetailBinding>()

    /**
     * Defaults to "0" when the intent carries no order id, and that value is sent to
     * getOrderDetail unchanged.
     */
    private val orderId: String by IntentExtra("0")

    val adapter = ItemAdapter(
        AdapterConfig(TradeStatus::class.java, R.layout.item_trade_status_section) { holder, item ->
            // 4 is the data-binding variable id of the item
            BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        })

    private val statuses = arrayListOf<TradeStatus>()

    val presenter by lazy { StateController().createActivityStateHolder(this) }

    override fun onImageClick(path: String) {
        if (path.isBlank()) {
            return
        }
        // The first section that owns a voucher with this path supplies the set of images; a path
        // found in no section returns without opening anything.
        val status = statuses.firstOrNull { status ->
            status.vouchers.any { voucher -> voucher.imagePath == path }
        } ?: return
        // Vouchers whose imageUrl is null or empty are dropped, so the viewer's list can be
        // shorter than the section's voucher list.
        val list = status.vouchers.map { it.imageStatic.imageUrl() ?: "" }
            .filter { it.isNotEmpty() }
        // A path that is missing (-1) and a path at index 0 both start the viewer at 0; a path at
        // index 2 opens the third image.
        val position = list.indexOf(path).takeIf { it > 0 } ?: 0
        PhotoPreview.with(this)
            .indicatorType(1)
            .backgroundColor(0xFF666666.toInt())
            .imageLoader { _, source, imageView -> Glide.with(imageView).load(source).into(imageView) }
            .delayShowProgressTime(200L)
            .sources(list)
            .defaultShowPosition(position)
            .build().show(binding.image)
    }

    override fun initView() {
        setupStatusBar()
        presenter.presenter.apply {
            errorClickListener = View.OnClickListener { loadData(true) }
            loadingState = { it: StateLayout -> bindLoading(it) }
            errorState = { it: StateLayout -> bindError(it) }
        }
        presenter.showLoading()
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            customerService.bindRoute("sb/kefu")
            shareButton.throttleClick(1000L) { finish() }

            // With no item animator, replacing every section on reload redraws at once instead of
            // animating each change.
            list.itemAnimator = null
            list.layoutManager = LinearLayoutManager(this@TradeDetailActivity)
            list.adapter = adapter
        }
    }

    override fun loadData(isRefreshing: Boolean) {
        val api = CacheRegistry[TradeApi::class.java]
        request(api.getOrderDetail(orderId),
            this) { detail ->
                statuses.clear()
                // Clearing first keeps a refresh from adding the new statuses after the old ones;
                // the adapter then gets the same list instance.
                statuses.addAll(detail.data.statuses)
                adapter.setItems(statuses)
                presenter.showContent()
            }
            .onError = { presenter.showError() }
    }
}
