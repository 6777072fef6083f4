/*
 * Describes an item set with a count, a current position and emptiness checks.
 */
package app.ui.common;

public interface ItemCollection {
    public abstract int getCount();
    public abstract int getCurrentItem();
    public abstract boolean isEmpty();
    public abstract boolean isNotEmpty();
}
