package com.presenter

import com.pelsarix.StatusPresenter

/** The list footer's look with [emptyText] on an empty list (the other texts default). */
fun NoContentPresenter(emptyText: Int): StatusPresenter = StatusPresenter(emptyText, 14)
