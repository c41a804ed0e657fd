/*
 * Lists the downloads not yet finished, read from the activity-wide DownloadViewModel. initView
 * shows the loading state and subscribes to countEvent, so each loadCounts run loads this page
 * again. loadData reads queryTasks off the main thread, then replaces the rows and switches
 * between the empty and content states.
 */
package com.lannodor.actions

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.c.data.VodDownloadItem
import com.gallenia.BaseDialogFragment as BaseFragment
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.lannodor.DownloadViewModel
import com.lannodor.ShelfPageBinding
import com.listener.AdapterConfig
import com.solrenix.film.video.R
import kotlinx.coroutines.launch

/**
 * The downloads screen's second page: the downloads still running or waiting, each an
 * item_download_task row (data-binding variable 4); read again when the screen's counts change.
 */
class DownloadTaskPage : BaseFragment(R.layout.fragment_shelf_select) {

    private val viewModel: DownloadViewModel by activityViewModels()
    /** The page's views: its state layout and the list. */
    val binding by lazy { ShelfPageBinding(requireView()) }
    /**
     * Lazy so the state layout is looked up only after the view exists.
     */
    private val stateController by lazy {
        com.solvefen.StateController().createStateHolder(binding.stateLayout)
    }
    fun getStateView() = stateController

    private val adapter = ItemAdapter(AdapterConfig(VodDownloadItem::class.java, R.layout.item_download_task) { holder: ItemHolder, item: Any? ->
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
    })

    override fun initView() {
        binding.list.adapter = adapter
        stateController.showLoading()
        // queryTasks leaves out completed and removing downloads, so a finished download drops off
        // this page on the next count post.
        viewModel.countEvent.observe(this) { loadData(true) }
    }

    override fun loadData(refresh: Boolean) {
        // queryTasks switches to the IO dispatcher itself. The rows and state are applied back in
        // lifecycleScope once it returns.
        lifecycleScope.launch {
            val tasks = viewModel.queryTasks()
            adapter.setItems(tasks)
            if (tasks.isEmpty()) stateController.showEmpty() else stateController.showContent()
        }
    }
}
