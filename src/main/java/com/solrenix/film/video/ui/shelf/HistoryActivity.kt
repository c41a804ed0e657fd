/*
 * Shows the signed-in user's watch history above a list of recommendation blocks, and lets the
 * user pick history entries to delete or clear all of it. History is fetched by loadHistory(),
 * which sets historyViewModel.historyList; one observer copies each distinct list into both the
 * plain adapter and the selectable adapter, so edit mode only swaps which adapter the RecyclerView
 * holds. Delete and clear go through ShelfViewModel, and their results trigger a reload. Login
 * changes, pull-to-refresh, retry and the "eventAddHistory" event also call loadHistory().
 */
package com.solrenix.film.video.ui.shelf

import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.lifecycle.distinctUntilChanged
import com.account.AccountManager
import com.adapter.ItemAdapter
import com.adapter.MultiTypeAdapter
import com.adapter.setItems
import com.video.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.bellavo.throttleClick
import com.velvinia.vod.databinding.ItemHistoryVodSelectBinding
import com.velvinia.vod.databinding.ManageListBinding
import com.event.Analytics as EventBus
import com.listener.AdapterConfig
import com.log.AppLog
import com.lanvotro.StateController
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.selection.SelectionHelper
import com.service.ServiceLocator
import com.lannodor.ShelfViewModel
import com.decoration.SpaceItemDecoration
import com.viewbinding.ViewBindings
import com.viewmodel.HistoryViewModel

class HistoryActivity : XuArchActivity(R.layout.activity_history) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var recommendData: VodPageBlocks
    /**
     * Set to true by every loadHistory() call and never reset in this class.
     */
    var loadStarted = false

    val binding by lazy {
        ViewBindings.bind(this, "contentView()", ManageListBinding::class.java) as ManageListBinding
    }
    /**
     * Built on first access from binding.lytState; initView() sets its retry to reload history
     * before showing the loading state.
     */
    val historyController: StateController by lazy { com.solvefen.StateController().createStateHolder(binding.lytState) }
    val shelfViewModel by viewModels<ShelfViewModel>()
    val historyViewModel by viewModels<HistoryViewModel>()

    val recommendAdapter by lazy { MultiTypeAdapter(*com.device.ItemTypes.getTypes()) }
    val historyAdapter = ItemAdapter(
        AdapterConfig(VodCommon::class.java, R.layout.item_history_vod) { holder, item ->
            // 4 is the data-binding variable id of the item layout
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        }
    )
    val selectAdapter = ItemAdapter(
        AdapterConfig(VodCommon::class.java, R.layout.item_history_vod_select, ::onItemBind)
    )
    /**
     * Lazy, so the helper is created against selectAdapter the first time it is read.
     */
    val selectionHelper by lazy { SelectionHelper(selectAdapter) }
    val pendingItems = ArrayList<Any>()

    /** The binding and the selection under the names the select-all listener uses. */
    fun binding(): ManageListBinding = binding

    fun selectionState(): SelectionHelper = selectionHelper

    override fun loadData(force: Boolean) {
        loadHistory()
        // recommendData is set only once the recommend observer has fired, and the check keeps a
        // refresh before that from throwing UninitializedPropertyAccessException.
        if (::recommendData.isInitialized) {
            refreshRecommend()
        }
    }

    override fun initView() {
        initStatusBar()
        historyController.config.onRetry = {
            loadHistory()
        }
        historyController.showLoading()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        historyViewModel.loadRecommend("10006")
        historyViewModel.recommendBlocks.observe(this) { blocks ->
            recommendData = blocks
            refreshRecommend()
        }
        val mk = findViewById<MarketingBoxView>(R.id.mk_history)
        mk?.load("vodHistory")

        binding.historyList.itemAnimator = null
        binding.historyList.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
            )
        )
        binding.historyList.adapter = selectAdapter
        // initialise the selection state
        selectionHelper
        binding.historyList.adapter = historyAdapter

        binding.recommendList.itemAnimator = null
        binding.recommendList.adapter = recommendAdapter

        binding.refreshLayout.setOnRefreshListener {
            loadHistory()
        }
        EventBus.observe(this, "eventAddHistory") {
            loadHistory()
        }
        AccountManager.loginState.observe(this) {
            loadHistory()
        }
        // distinctUntilChanged drops a list equal to the last one, so reloading unchanged history
        // does not reset either adapter.
        historyViewModel.historyList.distinctUntilChanged().observe(this) { list ->
            historyAdapter.setItems(list)
            selectAdapter.setItems(list)
        }
        shelfViewModel.deleteResult.observe(this) {
            loadHistory()
        }
        shelfViewModel.clearResult.observe(this) {
            loadHistory()
        }
        // Delete stays disabled while no id is selected.
        selectionHelper.setOnChangedListener {
            binding.deleteButton.isEnabled = selectionHelper.selectedIds.isNotEmpty()
        }
        binding.selectAllCheck.setOnCheckedChangeListener { _, checked ->
            selectionHelper.setAllSelected(checked)
        }
        // Sends the ids selected at tap time; the deleteResult observers then reload the list and
        // untick select-all.
        binding.deleteButton.throttleClick(1000L) {
            shelfViewModel.delete(selectionHelper.selectedIds)
        }
        binding.clearButton.throttleClick(1000L) {
            shelfViewModel.clear()
        }
        shelfViewModel.deleteResult.observe(this) {
            binding.selectAllCheck.isChecked = false
        }
        // The edit button turns edit mode on and off: the select list and its bar show, with nothing picked.
        binding.btnEdit.setOnClickListener {
            // A null value counts as off, so the first tap sets true, then true becomes false and
            // false becomes true.
            shelfViewModel.editMode.value = shelfViewModel.editMode.value != true
        }
        // Every switch in either direction clears the selection and unticks select-all, so no
        // picks carry over between sessions.
        shelfViewModel.editMode.observe(this) { editing ->
            binding.historyList.adapter = if (editing) selectAdapter else historyAdapter
            binding.lytOp.visibility = if (editing) View.VISIBLE else View.GONE
            binding.btnEdit.setText(if (editing) R.string.common_favor_finish else R.string.common_favor_edit)
            binding.selectAllCheck.isChecked = false
            selectionHelper.setAllSelected(false)
        }
    }

    fun loadHistory() {
        loadStarted = true
        AppLog.d("vod load History | true")
        // Signed out: the list is emptied, the refresh spinner stopped and the empty state shown
        // without any request.
        if (!AccountManager.isLoggedIn()) {
            historyViewModel.historyList.value = emptyList()
            binding.refreshLayout.finishRefresh()
            historyController.showEmpty()
            return
        }
        // Requests with argument 0; a null or empty result shows the empty state, otherwise the
        // content.
        val call = request(ServiceLocator.get(VodApi::class.java).getVodHistories(0), this) {
            historyViewModel.historyList.value = it.data
            if (it.data.isNullOrEmpty()) historyController.showEmpty() else historyController.showContent()
        }
        // The error state's retry calls loadHistory() again through the onRetry set in initView().
        call.onError = {
            historyController.showError()
        }
        // Ending the refresh indicator here rather than in the success block keeps it out of the
        // success-only path.
        call.onFinally.add {
            binding.refreshLayout.finishRefresh()
        }
    }

    fun refreshRecommend() {
        // Does nothing until the recommend blocks have arrived; the list becomes visible only once
        // they have.
        if (!::recommendData.isInitialized) return
        binding.recommendList.visibility = View.VISIBLE
        recommendAdapter.setItems(recommendData.blocks)
    }

    private fun onItemBind(holder: ItemHolder, item: VodCommon) {
        // Rows are recycled, so the activated state is recomputed from selectedIds on every bind.
        holder.itemView.isActivated = selectionHelper.selectedIds.contains(item.stringId)
        holder.itemView.setOnClickListener {
            selectionHelper.toggle(item.stringId)
            // Reads the set again after toggle so the row reflects the new state without notifying
            // the adapter.
            holder.itemView.isActivated = selectionHelper.selectedIds.contains(item.stringId)
        }
        val itemBinding = BindingFinder.getBinding<ItemHistoryVodSelectBinding>(holder.itemView)
        itemBinding?.setItem(item)
    }
}
