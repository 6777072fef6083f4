package app.holder;

/** Holds one value, the content of whatever it wraps. */
public final class Container {
    public Object content;

    public Container(Object content) {
        this.content = content;
    }
}
