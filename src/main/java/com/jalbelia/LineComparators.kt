package com.jalbelia

import com.hen.common.data.HenLineItem

/**
 * Orders of the line SDK's lists; kind 0 puts the lines decoded from a TXT record in the order of
 * their ids, as the app's own line list is ordered (LineFetcher).
 */
class LineComparators(val kind: Int) : Comparator<HenLineItem> {
    override fun compare(a: HenLineItem, b: HenLineItem): Int = a.id.compareTo(b.id)
}
