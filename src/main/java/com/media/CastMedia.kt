package com.media

/** Something sent to a DLNA renderer: its id, uri and display name. */
interface CastMedia {
    val id: String
    val uri: String
    val name: String
}
