package com.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.cinema.CinemaFragment
import com.solrenix.film.video.R

/** The "live" tab: hosts the cinema (watch-together rooms) list. */
class LivePage : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager brings the page back itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.container, CinemaFragment()).commit()
        }
    }
}
