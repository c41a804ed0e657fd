package com.user

import com.network.api.MessageApi
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgInteractiveItem

/** The replies and likes others left on the user's posts. */
class MsgInteractiveFragment : MsgListFragment<MsgInteractiveItem>(R.layout.item_msg_interactive) {

    override fun page(api: MessageApi, next: String) = api.getInteractiveMessages(next)

    override fun idOf(item: MsgInteractiveItem) = item.id

    override fun urlOf(item: MsgInteractiveItem) = item.url
}
