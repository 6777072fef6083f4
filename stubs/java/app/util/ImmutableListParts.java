/* Stand-in for the library-internal parts of the Guava-style ImmutableList copy that R8 merged into app/util
 * (its collection base, list iterator and empty list); no served artifact has them under a usable name. */
package app.util;

import java.util.AbstractCollection;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The collection base: the backing array and its bounds, where a list has them. */
abstract class MeasurementServiceProxy extends AbstractCollection {
    public Object[] getBackingArray() { return null; }
    public int getStartOffset() { throw new UnsupportedOperationException(); }
    public int getEndOffset() { throw new UnsupportedOperationException(); }
}

/** A read-only list iterator over list from position. */
final class ImmutableListIterator implements ListIterator {
    private final List list;
    private int position;

    ImmutableListIterator(List list, int position) { this.list = list; this.position = position; }
    public boolean hasNext() { return position < list.size(); }
    public boolean hasPrevious() { return position > 0; }
    public Object next() { if (!hasNext()) throw new NoSuchElementException(); return list.get(position++); }
    public Object previous() { if (!hasPrevious()) throw new NoSuchElementException(); return list.get(--position); }
    public int nextIndex() { return position; }
    public int previousIndex() { return position - 1; }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}

/** The shared empty list. */
final class ImmutableLists {
    static final ImmutableList EMPTY = new ImmutableList() {
        public Object get(int i) { throw new IndexOutOfBoundsException(); }
        public int size() { return 0; }
    };
}
