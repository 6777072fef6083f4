package app.rx;

/** Decides whether a stream keeps an item. */
public interface ItemPredicate {
    boolean test(Object item);
}
