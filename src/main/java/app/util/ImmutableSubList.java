/*
 * A window of length elements starting at offset in a backing ImmutableList. Reads go to the
 * backing list with the offset added, and a sublist of this view is cut from the backing list
 * directly, so views never wrap other views.
 */
package app.util;

import com.google.common.base.Preconditions;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList backing;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList backing, int offset, int length) {
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndOffset() {
        // Adds the backing list's own start: backing start 4, offset 2, length 3 gives start 6 and
        // end 9.
        return this.backing.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.backing.getStartOffset() + this.offset;
    }

    @Override
    public final Object get(int i) {
        // Checked against length, so an index past the window throws even where the backing list
        // has an element.
        Preconditions.checkElementIndex(i, this.length);
        return this.backing.get(i + this.offset);
    }

    @Override
    public final Object[] getBackingArray() {
        return this.backing.getBackingArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Example: with offset 2, subList(1, 3) becomes backing.subList(3, 5).
        return this.backing.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
