package com.user

import androidx.lifecycle.ViewModel
import com.account.AccountManager

/** The signed-in user for a screen to observe ([AccountManager.sessionNotifier]). */
class UserViewModel : ViewModel() {
    val user = AccountManager.sessionNotifier
}
