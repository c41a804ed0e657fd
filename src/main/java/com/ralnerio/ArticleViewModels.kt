package com.ralnerio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenix.film.video.data.ThreadDetail

/** The thread shown on the thread article screen, once loaded. */
class ArticleViewModel : ViewModel() {
    val detail = MutableLiveData<ThreadDetail>()
}

/** Whether the loaded thread shows its actions (comment list and input); the screen reloads the comments on each change. */
class ArticleStateViewModel : ViewModel() {
    val event = MutableLiveData<Boolean>()
}
