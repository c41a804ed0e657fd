@file:JvmName("AdapterData")

package com.adapter

/** [setItems] as the player's popups call it from Java: AdapterData.setData(adapter, list). */
fun setData(adapter: MultiTypeAdapter, list: List<*>?) = adapter.setItems(list)
