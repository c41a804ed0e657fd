/*
 * Fills the shared paged message list with system messages, fetched by cursor from
 * getSystemMessages, and shows each one in the item_msg_system layout.
 */
package com.user

import com.network.api.MessageApi
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgSystemItem

/** The system messages. */
class MsgSystemFragment : MsgListFragment<MsgSystemItem>(R.layout.item_msg_system) {

    override fun page(api: MessageApi, next: String) = api.getSystemMessages(next)

    override fun idOf(item: MsgSystemItem) = item.id

    override fun urlOf(item: MsgSystemItem) = item.url
}
