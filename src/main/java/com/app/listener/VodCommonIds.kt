package com.app.listener

import com.solrenix.film.video.data.VodCommon

/** A vod's id as the select-all listener reads it: the string id its selections are kept by. */
internal fun VodCommon.getStringId(): String = stringId
