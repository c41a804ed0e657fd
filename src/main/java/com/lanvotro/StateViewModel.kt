package com.lanvotro

import android.view.View
import androidx.fragment.app.Fragment
import com.c.ui.state.StateLayout
import com.solrenix.film.video.R

/**
 * The page states of a list fragment whose layout holds a StateLayout (lyt_state) around its list:
 * the list shows from the start (its footer shows loading, the end and an empty list); an offline
 * refresh shows the error view over it, whose retry button brings the list back and runs
 * [Config.onRetry]. [config] sets the hooks; a hook left null shows the default view.
 */
class StateViewModel(private val fragment: Fragment) {

    /** The hooks of the page states; showError/showEmpty/showNoNetwork show the default views. */
    inner class Config {
        var onRetry: (() -> Unit)? = null
        var onError: (() -> Unit)? = null
        var onNoNetwork: (() -> Unit)? = null
        var onEmpty: (() -> Unit)? = null

        fun showError() = controller.showError()
        fun showEmpty() = controller.showEmpty()
        fun showNoNetwork() = controller.showError()
    }

    private val config = Config()
    private val presenter = com.solvefen.StateController()
    private val controller: StateController by lazy {
        presenter.createStateHolder(fragment.requireView().findViewById<StateLayout>(R.id.lyt_state))
    }

    fun config(): Config = config

    /** Wires the error view's retry button to the page (the view must exist). */
    fun attach() {
        presenter.errorClickListener = View.OnClickListener {
            controller.showContent()
            config.onRetry?.invoke()
        }
        controller.showContent()
    }

    fun showNetworkError() {
        config.onNoNetwork?.invoke() ?: config.showNoNetwork()
    }

    fun showError() {
        config.onError?.invoke() ?: config.showError()
    }

    fun showEmpty() {
        config.onEmpty?.invoke() ?: config.showEmpty()
    }

    fun showContent() = controller.showContent()

    fun showLoading() = controller.showLoading()
}
