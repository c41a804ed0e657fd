package com.viewmodel

import androidx.lifecycle.ViewModel

/** The comment screens' SettingsViewModel: the screens only obtain it; it holds no state of its own. */
class SettingsViewModel : ViewModel()
