package com.lannodor

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.state.StateLayout
import com.solrenix.film.video.R

/** The views of fragment_shelf_select: the rows in their state layout, the edit bar (select-all, delete). */
class ShelfPageBinding(@JvmField val root: View) {
    @JvmField val list: RecyclerView = root.findViewById(R.id.list)
    @JvmField val stateLayout: StateLayout = root.findViewById(R.id.lyt_state)
    @JvmField val bottomBar: View = root.findViewById(R.id.lyt_op)
    @JvmField val selectAllCheckBox: CheckBox = root.findViewById(R.id.btn_all)
    @JvmField val deleteButton: TextView = root.findViewById(R.id.btn_delete)
}
