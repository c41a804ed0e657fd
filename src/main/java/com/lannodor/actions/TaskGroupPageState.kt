package com.lannodor.actions

import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.adapter.ItemAdapter
import com.app.listener.CheckChangeListener
import com.b.rv.itemtype.ItemHolder
import com.bellavo.throttleClick
import com.c.data.TaskGroup
import com.c.download.ExDownloadService
import com.gallenia.BaseDialogFragment as BaseFragment
import com.google.android.exoplayer2.offline.DownloadService
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.lannodor.DownloadViewModel
import com.lannodor.ShelfPageBinding
import com.listener.AdapterConfig
import com.quanerel.RouteRegistry
import com.recycler.setItemsWithDiff
import com.solrenix.film.video.R
import com.ui.StringFormatter
import kotlinx.coroutines.launch

/**
 * The downloads screen's first page: the finished downloads by title, each an item_download_group
 * row (data-binding variable 4) that opens its link (the player, or the title's download list). Its
 * actions are GroupActionHandler's: 0 the delete button (confirm, then [deleteSelected]), 1 edit mode
 * changed (the screen's DownloadViewModel), 2 [refreshList], 3 a new group list shown. In edit mode
 * rows are picked by group.
 */
class TaskGroupPageState : BaseFragment(R.layout.fragment_shelf_select) {

    val viewModel: DownloadViewModel by activityViewModels()
    val binding by lazy { ShelfPageBinding(requireView()) }
    val stateLayout by lazy { com.solvefen.StateController().createStateHolder(binding.stateLayout) }

    var groups: MutableList<TaskGroup> = ArrayList()
    /** The groups picked in edit mode. */
    val selectedGroups = LinkedHashSet<String>()
    var isAllSelected = false
    /** Set just before the select-all box is changed from code, so its listener ignores that change. */
    var skipCheckedCallback = false

    val adapter = ItemAdapter(AdapterConfig(TaskGroup::class.java, R.layout.item_download_group) { holder: ItemHolder, item: Any? ->
        onItemBind(holder, item as TaskGroup)
    })

    override fun initView() {
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        stateLayout.showLoading()
        binding.selectAllCheckBox.setOnCheckedChangeListener(CheckChangeListener(this, 2))
        val delete = GroupActionHandler(this, 0)
        binding.deleteButton.throttleClick(1000L) { delete(it) }
        val editModeChanged = GroupActionHandler(this, 1)
        viewModel.editModeEvent.observe(viewLifecycleOwner) { editModeChanged(it) }
    }

    override fun loadData(refresh: Boolean) {
        GroupActionHandler(this, 2).invoke(null)
    }

    fun getStateView() = stateLayout

    /** Reads the groups again and shows them. */
    fun refreshList() {
        lifecycleScope.launch {
            GroupActionHandler(this@TaskGroupPageState, 3).invoke(viewModel.queryGroups())
            updateSelectionState()
        }
    }

    fun setEditMode(editing: Boolean) = refreshItems(editing)

    /** Shows [groups] with their check boxes when [editing], each checked when its group is picked. */
    fun refreshItems(editing: Boolean) {
        adapter.setItemsWithDiff(
            { a: TaskGroup, b: TaskGroup -> a.group == b.group },
            { a: TaskGroup, b: TaskGroup -> a == b },
            groups.map { it.copy(isSelected = selectedGroups.contains(it.group), isEditMod = editing) }
        )
        updateSelectionState()
    }

    /** The delete label counts the picked groups; select-all is checked when every group is picked. */
    private fun updateSelectionState() {
        val all = groups.isNotEmpty() && selectedGroups.size == groups.size
        binding.deleteButton.text = if (selectedGroups.isEmpty()) "删除" else String.format("删除(%s)", selectedGroups.size)
        if (binding.selectAllCheckBox.isChecked != all) {
            skipCheckedCallback = true
            binding.selectAllCheckBox.isChecked = all
        }
        isAllSelected = all
    }

    /** Removes every download of the picked groups, leaves edit mode and shows what is left. */
    fun deleteSelected() {
        groups.filter { it.group in selectedGroups }.forEach { group ->
            group.taskItemUrls.forEach { url ->
                DownloadService.sendRemoveDownload(requireContext(), ExDownloadService::class.java, url, false)
            }
        }
        val left = groups.filter { it.group !in selectedGroups }
        selectedGroups.clear()
        viewModel.setEditing(false)
        GroupActionHandler(this, 3).invoke(left)
        updateSelectionState()
    }

    private fun onItemBind(holder: ItemHolder, item: TaskGroup) {
        holder.itemView.isActivated = viewModel.isEditing && selectedGroups.contains(item.group)
        holder.itemView.setOnClickListener {
            if (viewModel.isEditing) {
                if (!selectedGroups.remove(item.group)) selectedGroups.add(item.group)
                refreshItems(true)
            } else {
                val uri = Uri.parse(item.getLinkUrl())
                RouteRegistry.openExternalUri2(requireContext(), uri, null, null, StringFormatter.createUriSession(uri, "parse(...)"))
            }
        }
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
    }
}
