package com.solrenix.film.sb.ui

import android.content.Context
import android.view.View
import androidx.core.app.ComponentActivity
import com.brilaria.SecurityCodeDialog
import com.calrinia.PlayLogActionProvider
import com.lanvotro.ActivityStateController
import com.solrovan.ActivityPlayLogBinding

/**
 * The play log's loading/error states over its content; a tap on the error state calls [onRetry]
 * with [PlayLogActivity.emptyCode].
 */
fun EmptyStateProvider(context: Context, binding: ActivityPlayLogBinding, onRetry: (Int) -> Unit): ActivityStateController =
    com.lanvotro.StateController(context as ComponentActivity).apply {
        presenter.errorClickListener = View.OnClickListener { onRetry(PlayLogActivity.emptyCode) }
    }

/**
 * The play log's security-code dialog (clearing the records), built by [PlayLogActionProvider]'s
 * default case; the code entered goes to the screen's onCode (the [onCode] it names).
 */
fun HeaderProvider(context: Context, binding: ActivityPlayLogBinding, onCode: (String, String) -> Unit): SecurityCodeDialog =
    PlayLogActionProvider(context as PlayLogActivity, 4).invoke() as SecurityCodeDialog
