package com.viewmodel

import androidx.lifecycle.ViewModel

/** The cinema screen's PlayerViewModel: the screen only obtains it; it holds no state of its own. */
class PlayerViewModel : ViewModel()
