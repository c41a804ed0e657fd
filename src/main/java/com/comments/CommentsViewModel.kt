package com.comments

import androidx.lifecycle.ViewModel
import com.lanvotro.StateHolder

/** The video comments screen's state: whatever is posted to [state] makes the screen reload its list from the first page. */
class CommentsViewModel : ViewModel() {
    val state = StateHolder<Any>()
}
