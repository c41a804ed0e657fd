package com.hen.common.data

data class HenDomainTxtList(
    val list: List<HenDomainTxtItem> = emptyList()
)
