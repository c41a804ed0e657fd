package com.shared

import androidx.lifecycle.ViewModel

/** The vod comments screen's MainViewModel: the screen only obtains it; it holds no state of its own. */
class MainViewModel : ViewModel()
