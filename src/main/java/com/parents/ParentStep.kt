package com.parents

import android.view.ViewParent

/** One step up a view's ancestors (the `generateSequence(parent, ParentStep)` walk): the parent's own parent. */
object ParentStep : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
