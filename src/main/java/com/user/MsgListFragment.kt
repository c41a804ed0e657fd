/*
 * Shows a message list in a RecyclerView, filled page by page from a cursor-paged MessageApi call
 * that each subclass supplies through page, with idOf and urlOf reading a message's id and link.
 * onViewCreated starts a refresh with an empty cursor. Each successful page appends its items and
 * keeps the server's next cursor, and reaching the bottom loads the following page while that
 * cursor is non-empty. The items, the cursor and the loading flag are shared by the adapter, the
 * scroll listener and load. Tapping a row sends a mark-read request and routes to the message's
 * url when it has one.
 */
package com.user

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.data.XuSimplePage
import com.evtadex.request
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.network.api.MessageApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.data.MsgRead
import retrofit2.Call

/**
 * A list of messages paged by the server's next cursor: the next page loads when the list is
 * scrolled to its end. Tapping a message marks it read and opens its url, if any.
 */
abstract class MsgListFragment<T : Any>(private val itemLayout: Int) : Fragment() {

    /**
     * Rows in display order. The adapter reads this list, load appends to it, and a refresh clears
     * it first.
     */
    private val items = ArrayList<T>()
    /**
     * Cursor for the next page. Empty means no page is left, which stops the scroll listener from
     * loading.
     */
    private var next = ""
    /**
     * True while a page request is pending, so a burst of scroll events sends that page only once.
     */
    private var loading = false
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each row is its layout's data binding (the user module's mapper), which shows the message.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(BindingFinder.inflate<ItemBinder>(LayoutInflater.from(parent.context), itemLayout, parent, false, null)!!.root) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            BindingFinder.getBinding<ItemBinder>(holder.itemView)!!.apply {
                setVariable(4, item)
                // Applies the item at once, so a recycled row never shows its previous message.
                executePendingBindings()
            }
            holder.itemView.setOnClickListener { open(item) }
        }
    }

    protected abstract fun page(api: MessageApi, next: String): Call<XuSimplePage<T>>

    protected abstract fun idOf(item: T): String

    protected abstract fun urlOf(item: T): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MsgListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false only when the list can't move further down,
                    // that is, it is at its bottom.
                    if (!recyclerView.canScrollVertically(1) && next.isNotEmpty()) load(false)
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load(true)

    private fun load(refresh: Boolean) {
        if (loading) return
        loading = true
        val call = page(ServiceLocator.get(MessageApi::class.java), if (refresh) "" else next)
        request(call, this) { result ->
            loading = false
            // loading is already cleared, so a failed page leaves items and cursor as they were
            // and the next scroll to the bottom retries it.
            if (!result.isSuccess) return@request
            if (refresh) items.clear()
            items.addAll(result.data.items)
            next = result.data.next
            adapter.notifyDataSetChanged()
        }.onError = { loading = false }
    }

    private fun open(item: T) {
        // The mark-read result is not used, and it is sent whether or not the message has a url.
        request(ServiceLocator.get(MessageApi::class.java).markRead(MsgRead(listOf(idOf(item)))), this) {}
        val url = urlOf(item)
        if (url.isNotEmpty()) RouteRegistry.route(requireContext(), Uri.parse(url), Bundle())
    }
}
