package com.dialog.util

/** Handed along with a route that is opened; the router keeps nothing in it. */
class UriSession
