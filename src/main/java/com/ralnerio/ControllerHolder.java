package com.ralnerio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.VideoThreadView;

/**
 * Row holder of item_thread_video (a thread's video clip: cover, player and info). The row is its
 * itemView's tag, so the page can find the holder of a child view.
 */
public final class ControllerHolder extends RecyclerView.ViewHolder {
    /** The adapter position passed to the last bind. */
    public int bindPosition;

    public final ImageView imageStop;
    public final FrameLayout playerLayout;
    public final VideoThreadView player;
    public final LinearLayout liveLayout;
    public final TextView videoTitle;
    public final TextView videoSummary;
    public final TextView btnPlay;

    public ControllerHolder(@NonNull View itemView) {
        super(itemView);
        imageStop = itemView.findViewById(R.id.image_stop);
        playerLayout = itemView.findViewById(R.id.player_layout);
        player = itemView.findViewById(R.id.player);
        liveLayout = itemView.findViewById(R.id.live_layout);
        videoTitle = itemView.findViewById(R.id.video_title);
        videoSummary = itemView.findViewById(R.id.video_summary);
        btnPlay = itemView.findViewById(R.id.btn_play);
        itemView.setTag(this);
    }
}
