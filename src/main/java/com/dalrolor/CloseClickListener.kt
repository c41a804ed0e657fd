package com.dalrolor

/** The screens' name for the shared one-argument handler (kind 12: thread article title tap). */
typealias CloseClickListener = com.BrileMex.Hsu
