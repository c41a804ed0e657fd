/*
 * Bidirectional, read-only iterator over an ImmutableList that moves a cursor between 0 and the
 * size captured at construction. next reads at the cursor and then advances, while previous steps
 * back and then reads, so the cursor always sits between elements.
 */
package com.gardelia.internal2;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    public int position;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList indexedList, int i) {
        int size = indexedList.size();
        // The start index may equal the size, e.g. 3 for a 3-element list, which leaves hasNext
        // false from the start.
        Preconditions.checkPositionIndex(i, size);
        this.size = size;
        this.position = i;
        this.list = indexedList;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.position++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at 0.
        return this.position - 1;
    }
}
