package com.solvefen

import com.app.AppGlobals
import com.c.update.UpdateInfo
import com.lansano.AppApi
import com.screen.appVersionName
import com.service.ServiceLocator
import com.solrenix.film.main.R

/**
 * The update check's function (UpdateManager2.scope): asks GET app/download for this channel,
 * package and version. A download link in the answer is the newer version, offered in the update
 * prompt with its hash and content; no link, or no answer, is no update.
 */
val AppUpdateInfoProvider: suspend () -> UpdateInfo = {
    val app = AppGlobals.requireApplication()
    val answer = ServiceLocator.get(AppApi::class.java)
        .getAppDownload(app.getString(R.string.env_channel), "android", app.packageName, appVersionName(app))
        .execute().body()
    val download = answer?.data
    if (answer == null || !answer.isSuccess || download == null || download.okUrl().isEmpty()) {
        UpdateInfo()
    } else {
        UpdateInfo(
            hasUpdate = true, isIgnorable = true, updateContent = download.updateContent,
            url = download.url, webUrl = download.webUrl, hash = download.hash
        )
    }
}
