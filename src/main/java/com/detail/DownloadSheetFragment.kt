package com.detail

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The detail page's download sheet. Its confirm (DialogClickListener 6) asks for [storagePermissions]
 * in the host activity and hands the answer to PermissionResultActions (kind 20).
 */
class DownloadSheetFragment : BottomSheetDialogFragment() {
    /** Storage access the downloads need, as on the share screen. */
    @JvmField val storagePermissions = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")
}
