package com.network.session

/** Coil's image request builder under another name (Java callers import coil.request.ImageRequest.Builder). */
typealias ImageRequestBuilder = coil.request.ImageRequest.Builder
