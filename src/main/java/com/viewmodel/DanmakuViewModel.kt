package com.viewmodel

import androidx.lifecycle.ViewModel

/** The cinema screen's DanmakuViewModel: the screen only obtains it; it holds no state of its own. */
class DanmakuViewModel : ViewModel()
