/*
 * Dispatches on a kind fixed at construction to act on a task-group page. Kind 0 asks to confirm
 * deleting the selected groups, kind 1 turns edit mode on or off from a Boolean input, kind 2
 * refreshes, and any other kind takes a list of groups and shows it. Every branch reads or writes
 * the page's shared selectedGroups, groups and view model. The input must match the kind, or the
 * cast fails.
 */
package com.lannodor.actions

import android.view.View
import com.c.data.TaskGroup
import com.debug.logSize
import com.dialog.DialogFactory
import com.recycler.setItemsWithDiff
import com.solrenix.film.video.R
import com.toast.toast

class GroupActionHandler(
    private val target: TaskGroupPageState,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any = when (kind) {
        0 -> Unit.also {
            val qj = target
            when {
                // With nothing selected only a toast appears and no dialog opens.
                qj.selectedGroups.isEmpty() -> {
                    qj.toast("请选择需要删除的数据")
                }

                else -> {
                    val message = qj.getString(R.string.video_dialog_delete_videos)
                    val builder = DialogFactory.createConfirmDialog(qj.requireContext(), message)
                    // The same listener type serves both buttons, built with 0 for confirm and 1
                    // for cancel.
                    builder.setPositiveButton("确定", DeleteDialogListener(qj, 0))
                    builder.setNegativeButton("取消", DeleteDialogListener(qj, 1))
                    builder.create().show()
                }
            }
        }
        1 -> Unit.also {
            val qj = target
            val bl = input as Boolean
            qj.binding.bottomBar.visibility = if (bl) View.VISIBLE else View.GONE
            // Each toggle starts from an empty selection, so picks from a previous edit session
            // never carry over.
            qj.selectedGroups.clear()
            qj.isAllSelected = false
            qj.setEditMode(bl)
        }
        2 -> Unit.also { target.refreshList() }
        else -> Unit.also {
            target.groups = (input as List<TaskGroup>).toMutableList()
            logSize(target.groups.size, "group --->iiii ")
            if (target.groups.isEmpty()) {
                target.stateLayout.showEmpty()
            } else {
                target.stateLayout.showContent()
            }
            val editMode = target.viewModel.editMode
            val adapter = target.adapter
            when {
                // In edit mode each row is copied with isEditMod true and isSelected set when its
                // group key is in selectedGroups. For example, groups A and B with selection {B}
                // give A unchecked and B checked, while target.groups keeps its original items.
                editMode -> {
                    val list = target.groups.map { task ->
                        val checked = target.selectedGroups.contains(task.group)
                        task.copy(isEditMod = true, isSelected = checked)
                    }
                    // Rows match by group key and redraw when any field differs, so a changed
                    // selection flag redraws only that row.
                    adapter.setItemsWithDiff(
                        { a: TaskGroup, b: TaskGroup -> a.group == b.group },
                        { a: TaskGroup, b: TaskGroup -> a == b },
                        list
                    )
                }
                else -> adapter.setItemsWithDiff(
                    { a: TaskGroup, b: TaskGroup -> a.group == b.group },
                    { a: TaskGroup, b: TaskGroup -> a == b },
                    target.groups
                )
            }
            val state = target.viewModel
            state.groupCount = target.groups.size
            // A new object is posted on every render so observers hear that groupCount was
            // updated, and postValue allows this off the main thread.
            state.countChanged.postValue(Any())
        }
    }
}
