package com.home.vod

/**
 * The channel page's callbacks by the page's own numbering: 0 the back-to-top button (a View), 3 a
 * subscription change (SubscribeResult), 4 the page answer, 5 its failure; the bodies are
 * [VodChannelCallback]'s (whose back-to-top is 1).
 */
class VodSubpageCallback(private val fragment: VodSubpageFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        VodChannelCallback(fragment, if (kind == 0) 1 else kind).invoke(value)
    }
}
