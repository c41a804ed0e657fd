package com.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlarix.PhoneLoginFragment

/** The login screen's pages, one a title: account and password, phone and code, email and code. */
class LoginPagerAdapter(activity: FragmentActivity, private val titles: List<String>, private val kind: Int) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LoginAccountFragment()
        1 -> PhoneLoginFragment()
        else -> LoginEmailFragment()
    }
}
