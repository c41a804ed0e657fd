package com.video.selection

import androidx.core.os.bundleOf
import com.c.data.TagTab

/** Makes the feed page of one short-video channel tab: a [VideoSubFragment] whose "sub" is the tab id. */
object VideoListFragment {

    fun newInstance(tab: TagTab): VideoSubFragment = VideoSubFragment().apply {
        arguments = bundleOf("sub" to tab.id)
    }
}
