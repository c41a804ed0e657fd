package com.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.network.api.MessageApi
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgInteractiveItem

/** The replies and likes others left on the user's posts. */
class MsgInteractiveFragment : MsgListFragment<MsgInteractiveItem>(R.layout.item_msg_interactive) {

    override fun page(api: MessageApi, next: String) = api.getInteractiveMessages(next)

    override fun bind(view: View, item: MsgInteractiveItem) {
        view.findViewById<ImageView>(R.id.img_avatar).load(item.avatar)
        view.findViewById<TextView>(R.id.txt_title).text = item.nickname
        view.findViewById<TextView>(R.id.txt_content).text = item.content
        view.findViewById<TextView>(R.id.txt_time).text = item.createdAtText
    }

    override fun idOf(item: MsgInteractiveItem) = item.id

    override fun urlOf(item: MsgInteractiveItem) = item.url
}
