package com.articledetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenix.film.video.data.ArticleCommentDetail

/** The article comment screen's comment (and reply it was opened at), and the detail loaded for it. */
class ArticleCommentDetailViewModel : ViewModel() {
    var commentId = ""

    var replyId = ""

    val detailState = MutableLiveData<ArticleCommentDetail>()
}
