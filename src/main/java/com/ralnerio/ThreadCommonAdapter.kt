package com.ralnerio

/** The thread list adapter: the app's multi-type adapter, see [com.adapter.MultiTypeAdapter]. */
typealias ThreadCommonAdapter = com.adapter.MultiTypeAdapter

/** A row of the thread list: see [com.b.rv.itemtype.ItemHolder]. */
typealias ThreadCommonViewHolder = com.b.rv.itemtype.ItemHolder
