package com.hen.common.data

import java.net.InetAddress

/**
 * A DNS-over-HTTPS provider of the line SDK. An empty url means the system resolver.
 */
data class HenDoh @JvmOverloads constructor(
    val id: String,
    val name: String,
    val url: String,
    val dohHosts: List<InetAddress> = emptyList(),
    val isSelected: Boolean = false
)
