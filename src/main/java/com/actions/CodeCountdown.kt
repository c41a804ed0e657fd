package com.actions

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.c.data.XuSimpleNullResult
import com.solrenix.film.user.R
import com.toast.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The 60 s wait after a verification code is sent: [button] counts down disabled, then shows its
 * send label again and [setEnabled] turns it back on.
 */
internal fun startCodeCountdown(activity: AppCompatActivity, button: TextView, setEnabled: (Boolean) -> Unit) {
    setEnabled(false)
    activity.lifecycleScope.launch {
        for (second in 60 downTo 1) {
            button.text = "${second}s"
            delay(1000L)
        }
        button.text = activity.getString(R.string.user_btn_send)
        setEnabled(true)
    }
}

/** Answers a send-code request: a toast of the outcome, and on success the countdown on [button]. */
internal fun codeSent(activity: AppCompatActivity, result: XuSimpleNullResult<*>, button: TextView, setEnabled: (Boolean) -> Unit) {
    ToastUtils.show(activity, if (result.isSuccess) "验证码已发送" else result.message)
    if (result.isSuccess) startCodeCountdown(activity, button, setEnabled)
}
