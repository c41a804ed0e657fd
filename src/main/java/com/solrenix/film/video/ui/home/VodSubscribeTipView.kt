/*
 * Decides whether to show a subscription tip banner. When a login is bound and the view model's
 * showSubscribeTip flag is set, showTip starts a fetch in the view model's scope. It also wires
 * the banner and close taps, and both end in onSubscribeClick. Otherwise a visible tip is handed
 * to onSubscribeClick, and a hidden one triggers the caller's failure action.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.account.AccountManager
import com.velvinia.vod.databinding.SubscribeBindingBase as TipViewBinding
import com.quanerel.RouteRegistry
import com.home.vod.SubpageAction
import com.home.SubscribeViewModel
import com.log.AppLog.d as error
import com.home.vod.VodSubscribeFetch
import com.viewmodel.viewModels
import kotlinx.coroutines.launch

class VodSubscribeTipView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    /**
     * The layout is inflated with attachToRoot set to true, so its root becomes this frame's
     * child.
     */
    val binding = TipViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val model by viewModels<SubscribeViewModel>()

    init {
        // Being clickable, the view consumes touches, so taps don't reach the views beneath it.
        isClickable = true
    }

    fun showTip(failure: SubpageAction) {
        if (AccountManager.isLoginBound() && model.showSubscribeTip) {
            // viewModelScope keeps this fetch tied to the view model's lifetime rather than the
            // view's.
            model.viewModelScope.launch {
                VodSubscribeFetch(this@VodSubscribeTipView).fetch()
            }
            binding.subscribeLayout.setOnClickListener {
                // While subscribe is null, a tap skips routing and only notifies the view model.
                binding.subscribe?.also { subscribe ->
                    val bundle = Bundle()
                    val uri = Uri.parse(subscribe.url)
                    RouteRegistry.route(context, uri, bundle)
                }
                model.onSubscribeClick()
            }
            binding.closeButton.setOnClickListener {
                model.onSubscribeClick()
            }
        } else {
            error("attach")
            // also returns its receiver, so failure runs only when the view is not visible.
            this@VodSubscribeTipView.takeIf { isVisible }?.also {
                model.onSubscribeClick()
            } ?: kotlin.run {
                failure()
            }
        }
    }

}
