package com.solrenix.film.sb.ui

import com.footer.FooterViewFactory

/** Row-view factories of the sb lists: [infinity] draws the footer of a list that loads page after page. */
object ItemFactory {
    val infinity: FooterViewFactory
        get() = FooterViewFactory()
}
