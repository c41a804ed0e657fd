package com.lannodor.actions

import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.app.listener.CheckChangeListener
import com.b.rv.itemtype.ItemHolder
import com.bellavo.throttleClick
import com.c.data.TaskGroup
import com.c.download.ExDownloadService
import androidx.appcompat.app.AlertDialog
import com.gallenia.BaseDialogFragment as BaseFragment
import com.google.android.exoplayer2.offline.DownloadService
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.lannodor.DownloadViewModel
import com.lannodor.ShelfPageBinding
import com.listener.AdapterConfig
import com.quanerel.RouteRegistry
import com.solrenix.film.video.R
import com.toast.toast
import com.ui.StringFormatter
import kotlinx.coroutines.launch

/**
 * The downloads screen's first page: the finished downloads by title, each an item_download_group
 * row (data-binding variable 4) that opens its link (the player, or the title's download list); in
 * edit mode (the screen's DownloadViewModel) rows are picked by group, and delete removes every
 * download of the picked groups.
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
        binding.deleteButton.throttleClick(1000L) {
            if (selectedGroups.isEmpty()) {
                toast("请选择需要删除的数据")
            } else {
                AlertDialog.Builder(requireContext()).setMessage(R.string.video_dialog_delete_videos)
                    .setPositiveButton("确定") { dialog, _ ->
                        deleteSelected()
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .create().show()
            }
        }
        viewModel.editModeEvent.observe(viewLifecycleOwner) { editing ->
            binding.bottomBar.visibility = if (editing) View.VISIBLE else View.GONE
            selectedGroups.clear()
            isAllSelected = false
            setEditMode(editing)
        }
        viewModel.countEvent.observe(viewLifecycleOwner) { refreshList() }
    }

    override fun loadData(refresh: Boolean) = refreshList()

    /** Reads the groups again and shows them. */
    fun refreshList() {
        lifecycleScope.launch {
            groups = viewModel.queryGroups()
            if (groups.isEmpty()) stateLayout.showEmpty() else stateLayout.showContent()
            refreshItems(viewModel.isEditing)
        }
    }

    fun setEditMode(editing: Boolean) = refreshItems(editing)

    /** Shows [groups] with their check boxes when [editing], each checked when its group is picked. */
    fun refreshItems(editing: Boolean) {
        adapter.setItems(groups.map { it.copy(isSelected = selectedGroups.contains(it.group), isEditMod = editing) })
        val all = groups.isNotEmpty() && selectedGroups.size == groups.size
        binding.deleteButton.text = if (selectedGroups.isEmpty()) "删除" else String.format("删除(%s)", selectedGroups.size)
        if (binding.selectAllCheckBox.isChecked != all) {
            skipCheckedCallback = true
            binding.selectAllCheckBox.isChecked = all
        }
        isAllSelected = all
    }

    private fun deleteSelected() {
        groups.filter { it.group in selectedGroups }.forEach { group ->
            group.taskItemUrls.forEach { url ->
                DownloadService.sendRemoveDownload(requireContext(), ExDownloadService::class.java, url, false)
            }
        }
        groups.removeAll { it.group in selectedGroups }
        selectedGroups.clear()
        viewModel.setEditing(false)
        if (groups.isEmpty()) stateLayout.showEmpty()
        refreshItems(false)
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
