/*
 * Shows subscribed videos in a list inside a fragment, using a view model shared with the activity
 * and a state holder for loading, error and content views. initView sets up the list, points the
 * holder's handler and retry callbacks at a data reload and shows loading. It then observes
 * loadFailed to show the error view, and observes state to fill the adapter and show content.
 */
package com.lannodor.actions

import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.fragment.app.activityViewModels
import com.adapter.MultiTypeAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.gallenia.BaseDialogFragment as BaseFragment
import com.c.marketing.ui.MarketingBoxView
import com.solrovan.FragmentSubscribeIngBinding
import com.decoration.SpaceItemDecoration
import com.listener.AdapterConfig as BindingItemType
import com.solrenix.film.video.R
import com.solrenix.film.video.data.SubscribeItem
import com.lanvotro.StateController
import com.ext.dp
import com.ext.bindView

class SubscribeIngFragment : BaseFragment(R.layout.fragment_subscribe_ing) {

    /**
     * Binding is deferred to first use because requireView throws until the fragment's view
     * exists.
     */
    val binding by lazy {
        bindView(FragmentSubscribeIngBinding::class.java, requireView()) as FragmentSubscribeIngBinding
    }
    @JvmField val stateView = lazy { com.solvefen.StateController().createStateHolder(binding.stateLayout) }
    /**
     * The controller is created from the public stateView holder on first access, which first
     * happens in initView after the view exists.
     */
    private val marketingController by stateView
    val viewModel: SubscribeViewModel by activityViewModels()
    private val adapter =
        MultiTypeAdapter(BindingItemType(SubscribeItem::class.java, R.layout.item_subscribe_vod) { holder: ItemHolder, model ->
            // Hands the item to the row layout's data-binding variable
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, model)
        })

    override fun initView() {
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        marketingController.options.handler = { viewModel.loadData() }
        marketingController.showLoading()
        // The marketing box loads only if the layout contains it, and the safe calls skip it
        // otherwise.
        view?.findViewById<MarketingBoxView>(R.id.da_ing)?.load("vodShelf")
        // A null item animator turns off change animations when the list is replaced.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(resources.dp(10).toInt()))
        binding.recyclerView.adapter = adapter

        marketingController.options.onRetry = { viewModel.loadData() }

        viewModel.loadFailed.observe(this) { marketingController.showError() }

        // Content is shown after every state update, even when the list is empty.
        viewModel.state.observe(this) { adapter.setItems(it); marketingController.showContent() }
    }
}
