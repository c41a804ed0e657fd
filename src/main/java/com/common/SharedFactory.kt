package com.common

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of the views' shared view models: none ([kind] is the number the views pass). */
class SharedFactory(private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = CreationExtras.Empty
}
