package com.ixleza

/** Listener of a ReadMoreTextView's expansion action (the view only holds it). */
interface OnExpandListener
