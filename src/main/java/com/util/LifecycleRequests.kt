package com.util

import androidx.lifecycle.LifecycleOwner
import com.evtadex.RouterDelegate
import com.evtadex.request
import retrofit2.Call

/** Runs this call for as long as [owner] lives; [onSuccess] gets the body of a successful response. */
fun <T> Call<T>.bindLifecycleAndRun(owner: LifecycleOwner, onSuccess: (T) -> Unit): RouterDelegate =
    request(this, owner, onSuccess)
