package com.solrenix.film.video.ui.comment

import android.view.View
import com.pridatec.callbacks.CommentViewModel
import com.viewmodel.lazyViewModel

/** The vod comment screen's shared state, for the views on it (its header and rows). */
fun View.commentViewModel(): Lazy<CommentViewModel> = lazyViewModel()
