package listener

/** A row kind: items of T in the layout [layoutId], filled by [bind] on the row's binding B. */
class ItemType<T, B>(val layoutId: Int, val bind: B.(T) -> Unit)
