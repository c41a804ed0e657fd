package com.cache

import com.app.AppGlobals
import com.util.taskCoverFile
import java.io.File

/** Where title [vodId]'s cover is kept on disk: the file the download list shows (TaskGroup.getCoverFile). */
fun getCoverFile(vodId: String): File = taskCoverFile(AppGlobals.context(), vodId)
