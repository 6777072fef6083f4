package app.reactive;

/** Takes each element of a stream. */
public interface ElementConsumer {
    void accept(Object element);
}
