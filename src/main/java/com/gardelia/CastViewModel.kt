package com.gardelia

import androidx.lifecycle.ViewModel

/** What the cast screen sends: the film's url (resolved past redirects when that finishes) and title. */
class CastViewModel : ViewModel() {
    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""
}
