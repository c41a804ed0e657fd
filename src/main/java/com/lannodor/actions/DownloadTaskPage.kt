package com.lannodor.actions

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.c.data.VodDownloadItem
import com.c.ui.state.StateLayout
import com.gallenia.BaseDialogFragment as BaseFragment
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.lannodor.DownloadViewModel
import com.listener.AdapterConfig
import com.solrenix.film.video.R
import kotlinx.coroutines.launch

/**
 * The downloads screen's second page: the downloads still running or waiting, each an
 * item_download_task row (data-binding variable 4); read again when the screen's counts change.
 */
class DownloadTaskPage : BaseFragment(R.layout.fragment_download_task) {

    private val viewModel: DownloadViewModel by activityViewModels()
    private val stateController by lazy {
        com.solvefen.StateController().createStateHolder(requireView().findViewById<StateLayout>(R.id.lyt_state))
    }
    private val adapter = ItemAdapter(AdapterConfig(VodDownloadItem::class.java, R.layout.item_download_task) { holder: ItemHolder, item: Any? ->
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
    })

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        stateController.showLoading()
        viewModel.countEvent.observe(this) { loadData(true) }
    }

    override fun loadData(refresh: Boolean) {
        lifecycleScope.launch {
            val tasks = viewModel.queryTasks()
            adapter.setItems(tasks)
            if (tasks.isEmpty()) stateController.showEmpty() else stateController.showContent()
        }
    }
}
