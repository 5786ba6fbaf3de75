/*
 * Bidirectional list iterator over the positions 0 to size, which gets each element through the
 * subclass's get(index). A single cursor sits between elements. next returns the element at the
 * cursor and then moves it forward. previous moves the cursor back first and returns the element
 * there, so calling next and then previous returns the same element twice.
 */
package app.mlkit;

import com.google.common.base.Preconditions;

import java.util.NoSuchElementException;

import app.core.ImmutableListIterator;

public abstract class IndexedListIterator extends ImmutableListIterator {
    private final int size;
    private int position;

    public IndexedListIterator(int size, int position) {
        // Accepts any start from 0 to size inclusive. A start equal to size puts the cursor past
        // the last element, so hasNext is false at once; a value outside that range throws
        // IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object get(int index);

    public final boolean hasNext() {
        return this.position < this.size;
    }

    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object next() {
        if (hasNext()) {
            int index = this.position;
            // The cursor moves before get runs. For example, with size 3 and position 2, next
            // returns get(2), position becomes 3 and hasNext turns false.
            this.position = index + 1;
            return get(index);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.position;
    }

    public final Object previous() {
        if (hasPrevious()) {
            int index = this.position - 1;
            this.position = index;
            return get(index);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, because previousIndex is always one below
        // nextIndex.
        return this.position - 1;
    }
}
