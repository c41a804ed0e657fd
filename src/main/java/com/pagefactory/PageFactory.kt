package com.pagefactory

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c.data.TagTab
import com.dortara.RankListFragment

/** The page of a ranking tab: the ranking list of that tab's id. */
class PageFactory(private val kind: Int) : (TagTab) -> Fragment {

    override fun invoke(tab: TagTab): Fragment = RankListFragment().apply {
        arguments = Bundle().apply { putString("rankingId", tab.id) }
    }
}
