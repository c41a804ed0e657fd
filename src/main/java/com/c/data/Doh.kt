package com.c.data

import java.net.InetAddress

/**
 * A DNS-over-HTTPS provider. An empty url means the system resolver; dohHosts are the bootstrap
 * addresses of the provider's host, empty when it is resolved normally.
 */
data class Doh @JvmOverloads constructor(
    val id: String,
    val name: String,
    val url: String,
    val dohHosts: List<InetAddress> = emptyList(),
    val isSelected: Boolean = false
)
