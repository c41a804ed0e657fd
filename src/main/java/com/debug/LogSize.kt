package com.debug

import com.common.AppVersionUtils

/** Logs a count after its tag, e.g. "group --->iiii 3". */
fun logSize(size: Int, tag: String) = AppVersionUtils.log(tag + size)
