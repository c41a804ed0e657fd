/*
 * Binds a RecyclerView list whose single row kind is fixed at construction: hot videos, app center
 * entries, or thread videos. onCreateViewHolder inflates the layout for that kind and attaches
 * every click and progress listener once per holder. onBindViewHolder casts the item at the row to
 * the matching data class and fills the holder. Cover images are loaded through Coil into the
 * row's image views, and visibility flags, counts and button labels are reset on every bind
 * because holders are reused. The listeners receive the adapter and holder, so they can reach the
 * row's data when they fire.
 */
package com.video.selection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.appcenter.AppCenterHolder
import com.app.storage.AppUtils
import com.c.data.AppCenterItem
import com.calrinia.ActionClickListener
import com.bellavo.setThrottledClick as setThrottledClickListener
import com.bellavo.setDebouncedClick
import com.common.ControllerHost
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.data.VideoDetail
import com.textutil.StringUtils
import com.ralnerio.ControllerHolder
import com.ralnerio.VideoItemClickListener
import com.hkanD1777250902.t160154.R as AppR

/**
 * View types: 0 = hot videos, 1 = app center entries, 2 = thread videos.
 */
class VideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once in a constructor and read by every create and bind, so one adapter never mixes row
     * kinds; the viewType argument passed to onCreateViewHolder is not consulted.
     */
    val viewType: Int
    /**
     * Untyped, so element types are checked only at bind time: VideoDetail for 0, AppCenterItem
     * for 1, ThreadVideoDetail for anything else; a mismatched element throws ClassCastException
     * when its row binds.
     */
    val items: List<*>

    @JvmField
    var itemClickListener: Any? = null

    /**
     * General constructor: the caller chooses the row kind and the list must hold the matching
     * item class.
     */
    constructor(viewType: Int, items: ArrayList<*>) {
        this.viewType = viewType
        this.items = items
    }

    /**
     * App center constructor: the row kind is always 1, and the click callback is kept in
     * itemClickListener.
     */
    constructor(items: List<AppCenterItem>, itemClickListener: (AppCenterItem) -> Unit) {
        this.viewType = 1
        this.items = items
        this.itemClickListener = itemClickListener
    }

    /**
     * The count is the list size for every row kind.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    /**
     * Listeners are attached here, once per created holder, rather than in onBindViewHolder, so
     * rebinding a recycled holder only changes its content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_hot, parent, false)
                val holder = VideoDetailHolder(view)
                // Like, comment and favor use the throttled click helper; one listener class
                // serves all three and the trailing index tells them apart.
                holder.liveLike.setThrottledClickListener(HotVideoActionClick(this, holder, 0))
                holder.liveComment.setThrottledClickListener(HotVideoActionClick(this, holder, 1))
                holder.liveFavor.setThrottledClickListener(HotVideoActionClick(this, holder, 2))
                // The remaining buttons share HotVideoClickListener, told apart by indices 0 to 6.
                holder.btnShare.setOnClickListener(HotVideoClickListener(this, holder, 0))
                holder.btnReport.setOnClickListener(HotVideoClickListener(this, holder, 1))
                holder.btnGroup.setOnClickListener(HotVideoClickListener(this, holder, 2))
                holder.btnPlay.setOnClickListener(HotVideoClickListener(this, holder, 3))
                holder.playerLayout.setOnClickListener(HotVideoClickListener(this, holder, 4))
                // ControllerHost gets the holder, this adapter and a fixed integer; the thread
                // video branch passes a different integer for the same listener type.
                holder.player.setOnProgressListener(ControllerHost(holder, this, 17))
                holder.videoTitle.setOnClickListener(HotVideoClickListener(this, holder, 5))
                holder.videoSummary.setOnClickListener(HotVideoClickListener(this, holder, 6))
                holder
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(com.solrenix.film.user.R.layout.item_app_center, parent, false)
                // The holder keeps this adapter, and onBindViewHolder later hands holder.adapter
                // to the row's click listener.
                AppCenterHolder(this, view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_thread_video, parent, false)
                // Thread video rows use ControllerHolder with their own listener class and indices
                // 0 to 3.
                val holder = ControllerHolder(view)
                holder.btnPlay.setOnClickListener(VideoItemClickListener(this, holder, 0))
                holder.playerLayout.setOnClickListener(VideoItemClickListener(this, holder, 1))
                holder.player.setOnProgressListener(ControllerHost(holder, this, 26))
                holder.videoTitle.setOnClickListener(VideoItemClickListener(this, holder, 2))
                holder.videoSummary.setOnClickListener(VideoItemClickListener(this, holder, 3))
                holder
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = (holder as VideoDetailHolder)
                // The item is looked up by the holder's bindingAdapterPosition, while the position
                // argument is stored in bindPosition.
                val detailItem = items[holder.bindingAdapterPosition] as VideoDetail
                holder.bindPosition = position
                val imageStop = holder.imageStop
                val playerLayout = holder.playerLayout
                val adLayout = holder.adLayout
                val liveLayout = holder.liveLayout
                val cleanButton = holder.cleanButton
                val adImage = holder.adImage
                // Ad rows hide the live area, the player and the clean button and show the ad area
                // instead.
                if (detailItem.isAd) {
                    liveLayout.visibility = View.GONE
                    adLayout.visibility = View.VISIBLE
                    adImage.visibility = View.VISIBLE
                    playerLayout.visibility = View.GONE
                    cleanButton.visibility = View.GONE
                    // This replaces the VISIBLE set just above, so the ad image stays shown only
                    // when isAdImage is true.
                    adImage.visibility =
                        if (detailItem.isAdImage) View.VISIBLE else View.GONE
                    val imageStatic = detailItem.imageStatic
                    val imageLoader = Coil.imageLoader(imageStop.context)
                    // The cache key is the image path rather than the URL; the same placeholder
                    // covers loading, failure and null data.
                    val request = ImageRequest.Builder(imageStop.context)
                        .data(imageStatic.imageUrl())
                        .target(imageStop)
                        .setParameter("group", imageStatic.imageGroup)
                        .setParameter("imageIndex", imageStatic.imageIndex())
                        .diskCacheKey(imageStatic.imagePath)
                        .placeholder(R.drawable.commond_placeholder_video_cover)
                        .error(R.drawable.commond_placeholder_video_cover)
                        .fallback(R.drawable.commond_placeholder_video_cover)
                        .build()
                    imageLoader.enqueue(request)
                    // The ad image is loaded from the same imageStatic as the cover, with a
                    // background colour as its placeholder.
                    if (detailItem.isAdImage) {
                        val adImageStatic = detailItem.imageStatic
                        val adImageLoader = Coil.imageLoader(adImage.context)
                        val adRequest = ImageRequest.Builder(adImage.context)
                            .data(adImageStatic.imageUrl())
                            .target(adImage)
                            .setParameter("group", adImageStatic.imageGroup)
                            .setParameter("imageIndex", adImageStatic.imageIndex())
                            .diskCacheKey(adImageStatic.imagePath)
                            .placeholder(R.color.bgPrimary)
                            .error(R.color.bgPrimary)
                            .error(R.color.bgPrimary)
                            .build()
                        adImageLoader.enqueue(adRequest)
                    }
                    holder.articleTitle.visibility = View.VISIBLE
                    holder.articleSummary.visibility = View.VISIBLE
                    holder.adButton.visibility = View.VISIBLE
                    holder.articleTitle.text = detailItem.title
                    holder.articleSummary.text = detailItem.summary
                    val adButtonName = detailItem.adButtonName
                    // An empty configured name falls back to a fixed default label.
                    holder.adButton.text =
                        if (adButtonName.isEmpty()) "点击查看详情" else adButtonName
                    // The ad button's debounced click helper is given the item's adButtonUrl.
                    holder.adButton.setDebouncedClick(detailItem.adButtonUrl)
                } else {
                    // Non-ad rows load the cover the same way, then reset the live area for this
                    // item.
                    val imageStatic = detailItem.imageStatic
                    val imageLoader = Coil.imageLoader(imageStop.context)
                    val request = ImageRequest.Builder(imageStop.context)
                        .data(imageStatic.imageUrl())
                        .target(imageStop)
                        .setParameter("group", imageStatic.imageGroup)
                        .setParameter("imageIndex", imageStatic.imageIndex())
                        .diskCacheKey(imageStatic.imagePath)
                        .placeholder(R.drawable.commond_placeholder_video_cover)
                        .error(R.drawable.commond_placeholder_video_cover)
                        .fallback(R.drawable.commond_placeholder_video_cover)
                        .build()
                    imageLoader.enqueue(request)

                    // 这里用于控制视频内容区域中的标题、摘要、按钮的显示
                    adLayout.visibility = View.GONE
                    adImage.visibility = View.GONE
                    liveLayout.visibility = View.VISIBLE
                    holder.videoInfoLayout.visibility = View.VISIBLE
                    // A recycled holder may still carry the selected state and text of a previous
                    // row, so the clean button is reset on each bind.
                    cleanButton.isSelected = false
                    cleanButton.text = AppUtils.getStringById(R.string.common_clean)
                    // hideButtons is checked by token: an item whose list contains "clean" hides
                    // the button, and any other item shows it.
                    cleanButton.visibility =
                        if (detailItem.hideButtons.contains("clean")) View.GONE else View.VISIBLE
                    holder.videoTitle.visibility =
                        if (detailItem.title.isNotEmpty()) View.VISIBLE else View.GONE
                    holder.videoTitle.text = detailItem.title
                    holder.videoSummary.visibility =
                        if (detailItem.summary.isNotEmpty()) View.VISIBLE else View.GONE
                    holder.videoSummary.text = detailItem.summary

                    // The play button needs both a vod object and a non-empty URL; a vod with an
                    // empty URL still hides it.
                    holder.btnPlay.visibility =
                        if (detailItem.vod != null && detailItem.vod!!.url.isNotEmpty()) View.VISIBLE else View.GONE

                    // The label is set only when vod exists; an empty buttonName falls back to the
                    // common play string.
                    detailItem.vod?.let {
                        val buttonName = it.buttonName
                        holder.btnPlay.text =
                            if (buttonName.isEmpty()) AppUtils.getStringById(R.string.common_play) else buttonName
                    }
                }

                // Applies to ad and non-ad rows alike, so every bind starts with the player area
                // hidden.
                playerLayout.visibility = View.GONE
                holder.liveLike.isSelected = detailItem.isLike
                // A count below 1 shows a prompt string instead of a number; for example likeCount
                // 0 gives common_like_first, while 3 shows kLikeCount.
                holder.liveLike.text =
                    if (detailItem.likeCount < 1) AppUtils.getStringById(R.string.common_like_first) else detailItem.kLikeCount
                holder.liveComment.text =
                    if (detailItem.commentCount < 1) AppUtils.getStringById(R.string.common_comment_first) else detailItem.kCommentCount
                holder.liveFavor.isSelected = detailItem.isFavor
                holder.liveFavor.text = detailItem.kFavorCount
                // The group button is hidden by the "group" token or when groupId is not a
                // positive integer; for example "", "abc" and "0" all give 0 or less and hide it,
                // while "12" shows it.
                holder.btnGroup.visibility =
                    if (detailItem.hideButtons.contains("group") || (detailItem.groupId.toIntOrNull() ?: 0) <= 0) View.GONE else View.VISIBLE
                // The like, comment, favor, share and report buttons each follow their own
                // hideButtons token.
                holder.liveLike.visibility =
                    if (detailItem.hideButtons.contains("like")) View.GONE else View.VISIBLE
                holder.liveComment.visibility =
                    if (detailItem.hideButtons.contains("comment")) View.GONE else View.VISIBLE
                holder.liveFavor.visibility =
                    if (detailItem.hideButtons.contains("favor")) View.GONE else View.VISIBLE
                holder.btnShare.visibility =
                    if (detailItem.hideButtons.contains("share")) View.GONE else View.VISIBLE
                holder.btnReport.visibility =
                    if (detailItem.hideButtons.contains("report")) View.GONE else View.VISIBLE
            }
            1 -> {
                val holder = (holder as AppCenterHolder)
                // App center rows read the item by the position argument directly.
                val item = items[position] as AppCenterItem
                val imageStatic = item.imageStatic
                val imageView = holder.imageView
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageStatic.imageUrl())
                    .target(imageView)
                    .setParameter("group", imageStatic.imageGroup)
                    .setParameter("imageIndex", imageStatic.imageIndex())
                    .diskCacheKey(imageStatic.imagePath)
                    .placeholder(AppR.mipmap.mainm_logo)
                    .error(AppR.mipmap.mainm_logo)
                    .fallback(AppR.mipmap.mainm_logo)
                    .build()
                imageLoader.enqueue(request)
                holder.titleTextView.text = item.title
                // A new listener is set on each bind, so the click always carries the item now
                // bound to this holder.
                holder.itemView.setOnClickListener(ActionClickListener(holder.adapter, item, 2))
            }
            else -> {
                val holder = (holder as ControllerHolder)
                // Thread rows also look the item up by bindingAdapterPosition and keep the
                // position argument in bindPosition.
                val detailItem = items[holder.bindingAdapterPosition] as ThreadVideoDetail
                holder.bindPosition = position
                val staticImage = detailItem.coverStatic
                val imageStop = holder.imageStop
                val imageLoader = Coil.imageLoader(imageStop.context)
                val request = ImageRequest.Builder(imageStop.context)
                    .data(staticImage.imageUrl())
                    .target(imageStop)
                    .setParameter("group", staticImage.imageGroup)
                    .setParameter("imageIndex", staticImage.imageIndex())
                    .diskCacheKey(staticImage.imagePath)
                    .placeholder(R.drawable.commond_placeholder_video_cover)
                    .error(R.drawable.commond_placeholder_video_cover)
                    .fallback(R.drawable.commond_placeholder_video_cover)
                    .build()
                imageLoader.enqueue(request)
                holder.liveLayout.visibility = View.VISIBLE
                holder.videoTitle.visibility =
                    if (detailItem.title.isNotEmpty()) View.VISIBLE else View.GONE
                holder.videoTitle.text = detailItem.title
                holder.videoSummary.visibility =
                    if (detailItem.summary.isNotEmpty()) View.VISIBLE else View.GONE
                holder.videoSummary.text = detailItem.summary
                // One isEmptyUrl result decides both the play button's visibility and whether its
                // label is set.
                val isEmptyUrl = StringUtils.isEmptyUrl(detailItem.vodDetailUrl)
                holder.btnPlay.visibility = if (isEmptyUrl) View.GONE else View.VISIBLE
                if (!isEmptyUrl) holder.btnPlay.text =
                    detailItem.buttonName.ifEmpty { AppUtils.getStringById(R.string.common_play) }
                // Seconds become milliseconds: startSecond 5 and durationSecond 10 give clipStart
                // 5000, clipLength 10000 and clipEnd 15000.
                val clipStart = detailItem.startSecond * 1000
                val player = holder.player
                player.clipStart = clipStart
                player.clipLength = detailItem.durationSecond * 1000
                // clipEnd is computed from the clipLength just assigned, so clipLength must be set
                // before this line.
                player.clipEnd = clipStart + player.clipLength
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
