package app.rx;

/** Takes each item a stream emits. */
public interface ItemConsumer {
    void accept(Object item);
}
