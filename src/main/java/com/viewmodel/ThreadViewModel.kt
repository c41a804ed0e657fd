package com.viewmodel

import androidx.lifecycle.ViewModel

/** The comment screens' ThreadViewModel: the screens only obtain it; it holds no state of its own. */
class ThreadViewModel : ViewModel()
