package com.solvefen

/**
 * Why an update check or install stopped: 1001 no newer version, 1002 the version was ignored,
 * 1003 the download was cancelled (these only inform), 2001 not on Wi-Fi while updates are
 * Wi-Fi only, 4001 the downloaded apk failed its hash check, else the HTTP status of the download.
 */
class UpdateException(val code: Int) : Exception(
    when (code) {
        1001 -> "当前已是最新版本"
        1002 -> "已忽略此版本"
        1003 -> "已取消下载"
        2001 -> "当前不是Wi-Fi网络，未下载更新"
        4001 -> "安装包校验失败"
        else -> "更新失败($code)"
    }
) {
    /** Informative codes (1xxx) are not errors. */
    val isError: Boolean
        get() = code !in 1000..1999
}
