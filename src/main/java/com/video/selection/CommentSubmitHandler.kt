/*
 * Posts text from the comment dialog, either as a reply to parentId or as a top-level comment on
 * videoId. Each of the four outcomes (reply success, reply failure, comment success, comment
 * failure) goes to a VideoCommentCallback on the fragment with its own code.
 */
package com.video.selection

import com.video.api.VideoCommentApi
import com.evtadex.request
import com.service.ServiceLocator

class CommentSubmitHandler(private val receiver: VideoSubFragment) : (String, String, String, String) -> Unit {
    override fun invoke(
        videoId: String,
        content: String,
        parentId: String,
        replyToId: String
    ) {
        // A non-empty parentId selects the reply path, which uses replyToId; for example, "" posts
        // a top-level comment and ignores replyToId.
        if (parentId.length > 0) {
            request(
                ServiceLocator.create(VideoCommentApi::class.java).postReply(parentId, replyToId, content),
                receiver, { VideoCommentCallback(receiver, 2).invoke(it) }
            ).onError = { VideoCommentCallback(receiver, 3).invoke(it) }
            return
        } else {
            request(
                ServiceLocator.create(VideoCommentApi::class.java).postComment(videoId, content),
                receiver, { VideoCommentCallback(receiver, 4).invoke(it) }
            ).onError = { VideoCommentCallback(receiver, 5).invoke(it) }
        }
    }
}
