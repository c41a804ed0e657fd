package com.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.NicknameActivity

/** Enables the nickname screen's save button (half opacity when off) once the typed name is new and not blank. */
class NicknameWatcher(private val activity: NicknameActivity, private val oldNickname: String) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val nickname = s?.toString()?.trim().orEmpty()
        val enabled = nickname.isNotEmpty() && nickname != oldNickname
        activity.findViewById<TextView>(R.id.save_button).apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
    }
}
