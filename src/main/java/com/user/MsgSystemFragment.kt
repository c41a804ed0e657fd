package com.user

import android.view.View
import android.widget.TextView
import com.network.api.MessageApi
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgSystemItem

/** The system messages. */
class MsgSystemFragment : MsgListFragment<MsgSystemItem>(R.layout.item_msg_system) {

    override fun page(api: MessageApi, next: String) = api.getSystemMessages(next)

    override fun bind(view: View, item: MsgSystemItem) {
        view.findViewById<TextView>(R.id.title_view).text = item.title
        view.findViewById<TextView>(R.id.time_view).text = item.createdAtText
    }

    override fun idOf(item: MsgSystemItem) = item.id

    override fun urlOf(item: MsgSystemItem) = item.url
}
