package com.cinema

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** Views of the cinema's source dialog and source popup (dialog_cinema_source, pop_cinema_source). */
class SourceListBinding(private val root: View, val listSource: RecyclerView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun bind(view: View) = SourceListBinding(view, view.findViewById(R.id.list_source))
    }
}
