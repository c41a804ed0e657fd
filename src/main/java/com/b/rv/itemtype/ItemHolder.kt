package com.b.rv.itemtype

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holder of the app's list adapters. */
open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
