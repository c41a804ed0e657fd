package com.solvefen

import com.c.update.UpdateInfo

/** The user chose to ignore this version (its hash is the one stored). */
internal val UpdateInfo.isIgnored: Boolean
    get() = hash == AppStorage.hashDelegate.getValue(AppStorage.INSTANCE, AppStorage.properties[0])
