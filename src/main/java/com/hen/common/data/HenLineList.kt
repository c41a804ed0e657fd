package com.hen.common.data

data class HenLineList(
    val list: MutableList<HenLineItem> = mutableListOf()
)
