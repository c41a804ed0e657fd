package com.scope

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes the Java callers launch in. */
object LazyFactory {
    /** The view model's scope (cancelled when it is cleared). */
    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The scope of a page (a fragment or an activity), cancelled when it is destroyed. */
    @JvmStatic
    fun getViewModelScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
