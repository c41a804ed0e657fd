package com.video.selection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.VideoTikTokView;

/**
 * Row holder of item_video_hot (one short video: cover, player, ad block, info and action bar).
 * The row is its itemView's tag, so the pages can find the holder of a child view. Several callers
 * name the same view differently; those names are kept as further fields on the same view.
 */
public final class VideoDetailHolder extends RecyclerView.ViewHolder {
    /** The adapter position passed to the last bind. */
    public int bindPosition;

    public final ImageView imageStop;
    public final FrameLayout playerLayout;
    public final VideoTikTokView player;
    public final LinearLayout adLayout;
    public final ImageView adImage;
    public final TextView articleTitle;
    public final TextView articleSummary;
    public final TextView adButton;
    public final LinearLayout liveLayout;
    public final LinearLayout videoInfoLayout;
    public final TextView videoTitle;
    public final TextView videoSummary;
    public final TextView btnPlay;
    public final TextView liveLike;
    public final TextView liveComment;
    public final TextView liveFavor;
    public final TextView btnShare;
    public final TextView btnGroup;
    public final TextView btnReport;
    public final TextView cleanButton;

    /** The player's container: the shared VideoView is added to it at index 0. */
    public final FrameLayout container;
    /** The player's control layer (the TikTok view). */
    public final VideoTikTokView controlComponent;
    public final VideoTikTokView tikTokView;
    public final TextView likeView;
    public final TextView likeButton;
    public final TextView favorView;
    public final TextView commentCountView;
    /** The clean-screen button hides these two and relabels itself. */
    public final View primaryView;
    public final View secondaryView;
    public final TextView cleanText;

    public VideoDetailHolder(@NonNull View itemView) {
        super(itemView);
        imageStop = itemView.findViewById(R.id.image_stop);
        playerLayout = itemView.findViewById(R.id.player_layout);
        player = itemView.findViewById(R.id.player);
        adLayout = itemView.findViewById(R.id.ad_layout);
        adImage = itemView.findViewById(R.id.ad_image);
        articleTitle = itemView.findViewById(R.id.article_title);
        articleSummary = itemView.findViewById(R.id.article_summary);
        adButton = itemView.findViewById(R.id.ad_button);
        liveLayout = itemView.findViewById(R.id.live_layout);
        videoInfoLayout = itemView.findViewById(R.id.video_info_layout);
        videoTitle = itemView.findViewById(R.id.video_title);
        videoSummary = itemView.findViewById(R.id.video_summary);
        btnPlay = itemView.findViewById(R.id.btn_play);
        liveLike = itemView.findViewById(R.id.live_like);
        liveComment = itemView.findViewById(R.id.live_comment);
        liveFavor = itemView.findViewById(R.id.live_favor);
        btnShare = itemView.findViewById(R.id.btn_share);
        btnGroup = itemView.findViewById(R.id.btn_group);
        btnReport = itemView.findViewById(R.id.btn_report);
        cleanButton = itemView.findViewById(R.id.clean_button);
        container = playerLayout;
        controlComponent = player;
        tikTokView = player;
        likeView = liveLike;
        likeButton = liveLike;
        favorView = liveFavor;
        commentCountView = liveComment;
        primaryView = liveLayout;
        secondaryView = videoInfoLayout;
        cleanText = cleanButton;
        itemView.setTag(this);
    }
}
