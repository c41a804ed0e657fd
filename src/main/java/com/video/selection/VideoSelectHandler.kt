/*
 * Opens the detail route for a video picked in the list dialog, passing id and groupId in the
 * query with empty extras, then closes that dialog.
 */
package com.video.selection

import android.net.Uri
import android.os.Bundle
import com.ext.navigate
import com.solrenix.film.video.data.VideoDetail

class VideoSelectHandler(private val receiver: VideoSubFragment) : (VideoDetail) -> Unit {
    override fun invoke(video: VideoDetail) {
        val url = "video/detail?videoId=${video.id}&groupId=${video.groupId}"
        val extras = Bundle()

        navigate(
            receiver.requireActivity(),
            Uri.parse(url),
            extras,
            null
        )

        receiver.dialog.dismiss()
    }
}
