package com.decoration

/** The list line (see [com.divider.DividerDecoration]) under the name some screens import; [kind] is their style number. */
class DividerDecoration(kind: Int) : com.divider.DividerDecoration(kind)
