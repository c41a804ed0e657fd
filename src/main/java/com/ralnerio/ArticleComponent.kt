package com.ralnerio

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.quanerel.RouteRegistry
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.ui.thread.ThreadArticleActivity

/** The thread article screen's name for its pager adapter. */
typealias ArticlePagerAdapter = ArticleComponent

/**
 * The pages of a thread on its article screen: one per video of the thread, its cover filling the
 * page; a tap opens the video's vod page.
 */
class ArticleComponent(private val activity: ThreadArticleActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ThreadVideoDetail>()

    /** Shows [videos] in place of the current pages. */
    fun setItems(videos: List<ThreadVideoDetail>) {
        items.clear()
        items.addAll(videos)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video = items[position]
        val image = holder.itemView as ImageView
        image.load(video.coverStatic.imageUrl() ?: video.imageStatic.imageUrl())
        image.setOnClickListener {
            if (video.vodDetailUrl.isNotEmpty()) {
                RouteRegistry.route(activity, Uri.parse(video.vodDetailUrl), Bundle())
            }
        }
    }
}
