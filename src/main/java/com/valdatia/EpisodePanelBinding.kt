/*
 * Holds the episode panel's number box, jump button and episode list. Each is looked up by ID
 * once, when the binding is built from a root view.
 */
package com.valdatia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** The views of view_episode_panel: the episode-number box, its jump button and the episodes. */
class EpisodePanelBinding(private val rootView: View) : ViewBinding {
    val episodeInput: EditText = rootView.findViewById(R.id.episode_input)
    val jumpButton: TextView = rootView.findViewById(R.id.btn_jump)
    val listEpisode: RecyclerView = rootView.findViewById(R.id.list_episode)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            EpisodePanelBinding(inflater.inflate(R.layout.view_episode_panel, parent, attachToParent))
    }
}
