/*
 * Shows the upcoming subscribed titles from the activity-wide SubscribeViewModel. It starts no
 * load of its own; it shows loading and waits for the view model's loadData to post trailerList or
 * loadFailed. A retry from the error state calls loadData again. Rows are item_subscribe_vod,
 * bound through variable 4 and spaced 10dp apart.
 */
package com.lannodor.actions

import androidx.fragment.app.activityViewModels
import com.adapter.MultiTypeAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.decoration.SpaceItemDecoration
import com.ext.dp
import com.gallenia.BaseDialogFragment as BaseFragment
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.listener.AdapterConfig as BindingItemType
import com.solrenix.film.video.R
import com.solrenix.film.video.data.SubscribeItem
import com.solrovan.FragmentSubscribeIngBinding

/**
 * The subscribe screen's second page: the subscribed titles still to come (the trailer list of
 * the activity's view model), in the same page layout as [SubscribeIngFragment].
 */
class SubscribeUpcomingFragment : BaseFragment(R.layout.fragment_subscribe_ing) {

    val binding by lazy {
        FragmentSubscribeIngBinding.bind(requireView())
    }
    /**
     * A public Lazy that stateController delegates to, so callers and this page share the one
     * holder built on first use.
     */
    @JvmField val stateView = lazy { com.solvefen.StateController().createStateHolder(binding.stateLayout) }
    private val stateController by stateView
    val viewModel: SubscribeViewModel by activityViewModels()
    private val adapter =
        MultiTypeAdapter(BindingItemType(SubscribeItem::class.java, R.layout.item_subscribe_vod) { holder: ItemHolder, model ->
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, model)
        })

    override fun initView() {
        // Layout changes in the container animate only the container itself, not its parents.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        // The retry reloads the whole subscribe list, which also refills the online page.
        stateController.options.onRetry = { viewModel.loadData() }
        stateController.showLoading()
        binding.daIng.load("vodShelf")
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(resources.dp(10).toInt()))
        binding.recyclerView.adapter = adapter

        // A failed load shows the error state, whose retry is set above.
        viewModel.loadFailed.observe(this) { stateController.showError() }
        // The content state is shown even for an empty list; no empty state is used here.
        viewModel.trailerList.observe(this) {
            adapter.setItems(it)
            stateController.showContent()
        }
    }
}
