package com.ralnerio

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.b.rv.itemtype.ItemHolder
import com.core.AppConfig
import com.evtadex.request
import com.listener.AdapterConfig
import com.peldero.LoadMoreAdapter
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommon
import com.video.api.ThreadApi
import kotlin.random.Random

/**
 * The "thread" tab (看啥片): the thread feed in a two-column staggered grid, paged by the
 * server's cursor; a pull from the top starts a new feed under a new seed. The back-to-top button
 * shows once the list has left its first row; the post button follows InitData.threadHomeButton.
 */
class ThreadFragment : Fragment(R.layout.fragment_thread) {

    /** The views of the page that other classes reach (scroll listener: list and topButton). */
    class Binding(view: View) {
        val list: RecyclerView = view.findViewById(R.id.list)
        val topButton: View = view.findViewById(R.id.btn_top)
        val postButton: TextView = view.findViewById(R.id.btn_post)
    }

    lateinit var binding: Binding

    val spanLayoutManager: Lazy<StaggeredGridLayoutManager> = lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // Items keep their columns, so the grid does not jump when paging in.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    val adapter = LoadMoreAdapter(AdapterConfig(ThreadCommon::class.java, R.layout.item_thread_home, ::bindThread))

    private var seed = Random.nextInt(0, Int.MAX_VALUE)
    private var loading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view)
        binding.list.layoutManager = spanLayoutManager.value
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = spanLayoutManager.value.findFirstVisibleItemPositions(null).minOrNull() ?: -1
                binding.topButton.visibility = if (first == 0) View.GONE else View.VISIBLE
            }
        })
        binding.topButton.setOnClickListener { binding.list.scrollToPosition(0) }
        val button = AppConfig.defaultInitData.threadHomeButton
        if (button.open == 1) {
            binding.postButton.visibility = View.VISIBLE
            binding.postButton.text = button.text
            binding.postButton.setOnClickListener { open(button.url) }
        }
        adapter.setLoadMoreCallback { loadData(false) }
        loadData(true)
    }

    /** Loads the first page under a new seed ([refresh]) or the next page of the current feed. */
    fun loadData(refresh: Boolean) {
        if (loading) {
            return
        }
        loading = true
        if (refresh) {
            seed = Random.nextInt(0, Int.MAX_VALUE)
        }
        val next = if (refresh) "" else adapter.footerText ?: ""
        val task = request(ServiceLocator.get(ThreadApi::class.java).getThreadHome("", seed, next), this) { result ->
            val page = result.data
            adapter.footerText = page.next
            adapter.updateItems(page.items, page.next.isNotEmpty(), refresh)
        }
        task.onError = { adapter.setFooterError() }
        task.pending.add { loading = false }
    }

    private fun bindThread(holder: ItemHolder, item: Any?) {
        val thread = item as ThreadCommon
        holder.itemView.findViewById<TextView>(R.id.txt_title).text = thread.title
        holder.itemView.setOnClickListener { open(thread.url) }
    }

    private fun open(route: String) {
        // A thread or button with no link does nothing when tapped.
        if (route.isNotEmpty()) {
            RouteRegistry.route(requireContext(), Uri.parse(route), null)
        }
    }
}
