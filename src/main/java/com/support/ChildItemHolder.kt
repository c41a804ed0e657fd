package com.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a child row inside a nested list. */
open class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
