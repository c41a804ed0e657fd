package com.viewmodel

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.ext.findActivity

/**
 * A view model of the activity the view sits in, got on first use: rows and headers of one screen
 * share their states with the screen this way.
 */
inline fun <reified VM : ViewModel> View.lazyViewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, { hostActivity(this).viewModelStore }, { hostActivity(this).defaultViewModelProviderFactory })

inline fun <reified VM : ViewModel> View.viewModels(): Lazy<VM> = lazyViewModel()

inline fun <reified VM : ViewModel> View.viewModel(): Lazy<VM> = lazyViewModel()

/** The activity [view] belongs to; a view outside any activity has none and throws. */
@PublishedApi
internal fun hostActivity(view: View): ComponentActivity =
    view.context.findActivity() ?: throw IllegalStateException("No activity for $view")
