package com.flow

import androidx.fragment.app.Fragment
import com.navigation.TabNavigator

/** Registers the main screen's tab pages: each page class under its tab key. */
object FlowUtil {
    @JvmStatic
    fun register(page: Class<out Fragment>, tabKey: String) {
        TabNavigator.factories[tabKey] = { page.getDeclaredConstructor().newInstance() }
    }
}
