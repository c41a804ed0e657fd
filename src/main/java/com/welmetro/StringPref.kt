package com.welmetro

/** The article comment screen's name for the String passed to it ([StringDelegate]). */
typealias StringPref = StringDelegate
