package com.lannodor

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.state.StateLayout
import com.solrenix.film.video.R

/** The views of fragment_shelf_select: the rows in their state layout, the edit bar (select-all, delete). */
class ShelfPageBinding(val root: View) {
    val list: RecyclerView = root.findViewById(R.id.list)
    val stateLayout: StateLayout = root.findViewById(R.id.lyt_state)
    val bottomBar: View = root.findViewById(R.id.lyt_op)
    val selectAllCheckBox: CheckBox = root.findViewById(R.id.btn_all)
    val deleteButton: TextView = root.findViewById(R.id.btn_delete)
}
