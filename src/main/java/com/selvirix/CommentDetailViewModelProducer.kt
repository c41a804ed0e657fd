package com.selvirix

import android.view.View
import androidx.activity.ComponentActivity
import com.ext.findActivity

/**
 * The article comment header's view model source: the activity it sits in gives its view model
 * store ([kind] 0) or its default view model factory (1), so the header shares the screen's models.
 */
class CommentDetailViewModelProducer<T>(private val view: View, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val activity = view.context.findActivity() as ComponentActivity
        return (if (kind == 0) activity.viewModelStore else activity.defaultViewModelProviderFactory) as T
    }
}
