package com.footer

/** The screens' name for the load-more footer's views (loading, error, end, empty). */
typealias LoadMoreFooter = com.pelsarix.StatusPresenter
