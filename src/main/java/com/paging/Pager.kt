package com.paging

/** The thread comment screen's name for the load-more footer's views. */
typealias Pager = com.pelsarix.StatusPresenter
