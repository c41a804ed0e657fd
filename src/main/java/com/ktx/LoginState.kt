package com.ktx

import android.content.Context
import com.account.AccountManager

/** Whether a user is logged in; the screens that need one show their error state otherwise. */
fun isLoggedIn(context: Context): Boolean = AccountManager.isLoggedIn()
