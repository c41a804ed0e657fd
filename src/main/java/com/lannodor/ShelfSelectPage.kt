/*
 * Holds what every favourites page shares; subclasses supply only the id, link, load and unfavor
 * calls and their select-all kind. loadData fills the adapter and the state layout, records
 * through setHasItems whether rows exist, and posts itemsEvent on the activity-wide
 * FavorViewModel. Edit mode lives on that view model: its editModeEvent shows or hides the bottom
 * bar, and every change clears the picks. Picks are held in a SelectionState whose onChanged
 * rewrites the delete label. A successful delete clears the picks, ends edit mode and loads again.
 */
package com.lannodor

import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.bellavo.throttleClick
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.evtadex.request
import com.favor.FavorViewModel
import com.gallenia.BaseDialogFragment as BaseFragment
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.listener.AdapterConfig
import com.quanerel.RouteRegistry
import com.solrenix.film.video.R
import com.toast.toast
import com.ui.StringFormatter
import retrofit2.Call

/**
 * A page of the favourites screen: the favourite rows of one kind ([load], from the kind's library),
 * each a data-bound [itemLayout] row (variable 4); a tap opens the row's link, or in edit mode (the
 * screen's FavorViewModel) picks it; the bar's delete removes the picked ones ([unfavor]) and reloads.
 */
abstract class ShelfSelectPage<T : Any>(
    private val itemClass: Class<T>,
    private val itemLayout: Int,
) : BaseFragment(R.layout.fragment_shelf_select) {

    val viewModel: FavorViewModel by activityViewModels()
    private var binding: ShelfPageBinding? = null
    /**
     * Lazy so that binding(), which needs the view, is not touched until initView first uses the
     * holder.
     */
    private val stateController by lazy { com.solvefen.StateController().createStateHolder(binding().stateLayout) }

    /**
     * Each bound item is cast to itemClass before onItemBind sees it, so subclasses work with
     * their own row type.
     */
    val adapter = ItemAdapter(AdapterConfig(itemClass, itemLayout) { holder: ItemHolder, item: Any? -> onItemBind(holder, itemClass.cast(item)!!) })
    private val selection by lazy { SelectionState(adapter) }

    /**
     * Built from the view on first call and then reused by every later call.
     */
    fun binding(): ShelfPageBinding = binding ?: ShelfPageBinding(requireView()).also { binding = it }

    fun selectionState(): SelectionState = selection

    /** The rows of the last load, null until one has answered. */
    @JvmField var pageData: List<T>? = null

    fun getStateView() = stateController

    /** Where a failed load is reported from. */
    fun getReportContext() = requireContext()

    fun reload() = loadData(true)

    abstract fun idOf(item: T): String
    abstract fun linkOf(item: T): String
    abstract fun load(): Call<XuSimpleResult<List<T>>>
    abstract fun unfavor(ids: String): Call<XuSimpleNullResult<Boolean>>
    /** Records on the screen's state whether this page has rows. */
    abstract fun setHasItems(has: Boolean)

    override fun initView() {
        val binding = binding()
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        stateController.showLoading()
        binding.selectAllCheckBox.setOnCheckedChangeListener(com.app.listener.CheckChangeListener(this, kind()))
        // The label shows the count only when something is picked. For example, 3 picked ids
        // format to the delete text followed by "(3)", and 0 picked gives the bare text.
        selection.onChanged = {
            val count = selection.selectedIds.size
            binding.deleteButton.text = if (count == 0) "删除" else String.format("删除(%s)", count)
        }
        // With nothing picked, a toast is shown and no request is sent.
        binding.deleteButton.throttleClick(1000L) {
            if (selection.selectedIds.isEmpty()) toast("请选择需要删除的数据") else delete()
        }
        // Any edit-mode change, on or off, empties the picks and unchecks select-all, so each edit
        // session starts with nothing picked.
        viewModel.editModeEvent.observe(viewLifecycleOwner) { editing ->
            binding.bottomBar.visibility = if (editing) View.VISIBLE else View.GONE
            selection.clear()
            binding.selectAllCheckBox.isChecked = false
        }
    }

    /** The CheckChangeListener kind of this page's select-all box. */
    abstract fun kind(): Int

    /**
     * On error only the empty state is shown; pageData and the adapter keep the rows of the last
     * successful load.
     */
    override fun loadData(refresh: Boolean) {
        request(load(), this) { result ->
            val list = result.data.orEmpty()
            pageData = list
            adapter.setItems(list)
            if (list.isEmpty()) stateController.showEmpty() else stateController.showContent()
            setHasItems(list.isNotEmpty())
            // Tells the screen that a page's rows changed. FavorActivityCallback kind 3 then
            // updates the edit button from the has-items flags.
            viewModel.itemsEvent.post(Any())
        }.onError = { stateController.showEmpty() }
    }

    private fun delete() {
        // The ids are joined in pick order, because a LinkedHashSet keeps insertion order; picking
        // 12 then 7 sends "12,7". A failed answer leaves the picks and edit mode as they were.
        request(unfavor(selection.selectedIds.joinToString(",")), this) { result ->
            if (result.isSuccess) {
                selection.clear()
                // This also fires editModeEvent, so the bar hides and the selection is cleared
                // once more through the observer.
                viewModel.setEditing(false)
                loadData(true)
            }
        }
    }

    private fun onItemBind(holder: ItemHolder, item: T) {
        val id = idOf(item)
        // A row is drawn activated only while editing and picked. Outside edit mode every row is
        // drawn plain, whatever the set holds.
        holder.itemView.isActivated = viewModel.isEditing && selection.isSelected(id)
        holder.itemView.setOnClickListener {
            if (viewModel.isEditing) {
                // toggle redraws every row and updates the delete label through onChanged.
                selection.toggle(id)
            } else {
                val uri = Uri.parse(linkOf(item))
                RouteRegistry.openExternalUri2(requireContext(), uri, null, null, StringFormatter.createUriSession(uri, "parse(...)"))
            }
        }
        // If the row view has no binding, the ?. call is skipped and the row gets no item.
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
    }
}
