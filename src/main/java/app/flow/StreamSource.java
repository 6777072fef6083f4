package app.flow;

/** A source of values that a stream switches to (the mapper's result). */
public interface StreamSource {
}
