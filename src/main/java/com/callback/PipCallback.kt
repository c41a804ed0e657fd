package com.callback

/**
 * The screen that picture-in-picture controls act on: [type] 1 means [target] is the online
 * VodDetailActivity, any other type the offline VodPlayerActivity.
 */
class PipCallback(@JvmField val type: Int, @JvmField val target: Any)
