/*
 * Read-only List base built on size() and get(i) from subclasses, from which it derives search,
 * equality, hashing, iteration and sublists. The index-based add, addAll, remove and set throw
 * UnsupportedOperationException. Sublists share the elements: the full range returns this list, an
 * empty range the shared ImmutableLists.EMPTY, and any other range an ImmutableSubList view that
 * reads through this list.
 */
package app.util;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends MeasurementServiceProxy implements List, RandomAccess {
    /**
     * Shared iterator returned for every empty list, so no iterator is allocated for one.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(ImmutableLists.EMPTY, 0);

    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies all elements into objArr from index i and returns the next free index: size 3 at i 2
     * fills 2 to 4 and returns 5. The array must have that room, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List<?> list = (List) obj;
            int size = size();
            // Lists of different size are unequal without looking at elements; Objects.equal
            // treats two nulls as equal.
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                // A list without RandomAccess is walked with both iterators; the final check fails
                // if the other list still has elements.
                ImmutableListIterator listIterator = listIterator(0);
                Iterator<?> it = list.iterator();
                while (listIterator.hasNext()) {
                    if (it.hasNext()) {
                        if (!Objects.equal(listIterator.next(), it.next())) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true ^ it.hasNext();
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = 1;
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the 31 * h + hash formula over all elements: for ["a"] that is 31 * 1 + 97 =
            // 128. hashCode is called on each element directly.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    public final int indexOf(Object obj) {
        // A null search returns -1 without scanning, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // Accepts 0 to size inclusive and throws IndexOutOfBoundsException otherwise, so an empty
        // list only allows index 0.
        Preconditions.checkPositionIndex(index, size);
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }

    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList subList(int fromIndex, int toIndex) {
        // Requires 0 <= fromIndex <= toIndex <= size, else IndexOutOfBoundsException.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableLists.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }
}
