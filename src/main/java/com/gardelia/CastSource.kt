package com.gardelia

/** The url to cast; M3u8RedirectResolver replaces it with the address it resolves to. */
class CastSource(var url: String)
