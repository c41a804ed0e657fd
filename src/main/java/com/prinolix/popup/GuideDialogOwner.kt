package com.prinolix.popup

import com.lorrorix.dialog.BaseDialog

/** A page that shows the TV-play guide ([showGuideDialog]): the guide dialog, and whether it sits lower. */
interface GuideDialogOwner {
    /** The guide dialog, built when first shown. */
    val onMobileData: Lazy<BaseDialog>

    /** The page shows an ad block above the TV button, so the guide sits lower. */
    val vodAd: Boolean
}
