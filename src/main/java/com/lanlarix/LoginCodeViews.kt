package com.lanlarix

import android.view.View
import android.widget.TextView
import com.solrenix.film.user.R

/** The views of fragment_login_code that callers reach by name. */
class LoginCodeViews(view: View) {
    @JvmField
    val sendCodeButton: TextView = view.findViewById(R.id.send_code_button)
}
