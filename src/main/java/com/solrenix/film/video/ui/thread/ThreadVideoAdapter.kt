package com.solrenix.film.video.ui.thread

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.quanerel.RouteRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.component.VideoThreadView

/**
 * The pages of the thread video screen (item_thread_video), one per clip: its cover, title and
 * summary, a play button that opens the clip's vod page and a full-screen button. The screen moves
 * its one player into the shown page's [ViewHolder.container]; each page's control view is
 * [ViewHolder.componentClickListener].
 */
class ThreadVideoAdapter(private val videos: List<ThreadVideoDetail>) : RecyclerView.Adapter<ThreadVideoAdapter.ViewHolder>() {

    /** Set by the screen to open the comment sheet; a page's comment input calls it. */
    var onCommentClick: () -> Unit = {}

    /** The screen's thread, handed on to the full-screen page. */
    var threadId = ""

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.player_layout)
        val componentClickListener: VideoThreadView = itemView.findViewById(R.id.player)
        val cover: ImageView = itemView.findViewById(R.id.image_stop)
        val title: TextView = itemView.findViewById(R.id.video_title)
        val summary: TextView = itemView.findViewById(R.id.video_summary)
        val playButton: TextView = itemView.findViewById(R.id.btn_play)
        val commentInput: TextView = itemView.findViewById(R.id.comment_input)
        /** The control view's full-screen button (shown while a landscape clip plays). */
        val fullButton: View = componentClickListener.findViewById(R.id.btn_full)
    }

    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_thread_video, parent, false)
        // ViewPager2 pages fill the pager.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(view).also { view.tag = it }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = videos[position]
        holder.cover.load(video.coverStatic.imageUrl() ?: video.imageStatic.imageUrl())
        holder.title.text = video.title
        holder.summary.text = video.summary
        holder.playButton.text = video.buttonName
        holder.playButton.visibility = if (video.vodDetailUrl.isEmpty()) View.GONE else View.VISIBLE
        holder.commentInput.setOnClickListener { onCommentClick() }
        holder.playButton.setOnClickListener {
            RouteRegistry.route(it.context, Uri.parse(video.vodDetailUrl), Bundle())
        }
        // Full screen is the page of route thread/video_full, which goes on from where the clip is.
        holder.fullButton.setOnClickListener {
            val at = holder.componentClickListener.controlWrapper?.currentPosition ?: 0L
            val link = Uri.parse("thread/video_full").buildUpon().appendQueryParameter("threadId", threadId)
                .appendQueryParameter("videoUrl", video.vPlayUrl()).appendQueryParameter("videoTitle", video.title)
                .appendQueryParameter("videoPosition", at.toString()).appendQueryParameter("startTime", video.startSecond.toString())
                .appendQueryParameter("duration", video.durationSecond.toString()).build()
            RouteRegistry.route(it.context, link, Bundle())
        }
    }
}
