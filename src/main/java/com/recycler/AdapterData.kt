package com.recycler

import com.adapter.MultiTypeAdapter
import com.adapter.setItems

/** Replaces the adapter's rows with [list] (see com.adapter.setItems). */
fun MultiTypeAdapter.setData(list: List<*>?) = setItems(list)

@JvmName("setDataOf")
fun setData(adapter: MultiTypeAdapter, list: List<*>?) = adapter.setItems(list)
