package com.adapter

/** Replaces [adapter]'s items with [list] (as [setItems] on the adapter). */
fun setItems(adapter: MultiTypeAdapter, list: List<*>?) = adapter.setItems(list)
