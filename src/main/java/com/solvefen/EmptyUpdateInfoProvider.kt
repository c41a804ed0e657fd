/*
 * Supplies a default-constructed UpdateInfo, matching UpdateManager's check function type.
 */
package com.solvefen

import com.c.update.UpdateInfo

val EmptyUpdateInfoProvider: suspend () -> UpdateInfo =
    { UpdateInfo() }
