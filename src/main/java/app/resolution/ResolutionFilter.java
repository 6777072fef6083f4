package app.resolution;

/** Converts one value into the output that a stream hands on. */
public interface ResolutionFilter {
    Object convert(Object value);
}
