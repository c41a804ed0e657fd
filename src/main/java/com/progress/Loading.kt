package com.progress

import androidx.fragment.app.FragmentActivity
import com.evtadex.RouterDelegate
import com.http.ErrorUtils

/** Shows the loading dialog with text while this request runs (see [ErrorUtils.showMessageDialog]). */
fun RouterDelegate.showLoading(activity: FragmentActivity, text: String) = ErrorUtils.showMessageDialog(this, activity, text)
