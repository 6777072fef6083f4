package encoding;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Turns a payload into the bytes that are sent. */
public interface PayloadTransformer {
    Object convert(Object input);
}
