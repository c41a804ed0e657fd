package com.c.data

/**
 * A row of a vod block list; the JSON "type" label picks the concrete class.
 */
interface VodListItem
