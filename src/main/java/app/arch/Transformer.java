package app.arch;

/** Maps one value to another (the result type is up to the implementation). */
public interface Transformer {
    Object apply(Object value);
}
