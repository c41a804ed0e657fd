package com.viewmodel

import androidx.lifecycle.ViewModel

/** The comment screens' RelatedViewModel: the screens only obtain it; it holds no state of its own. */
class RelatedViewModel : ViewModel()
