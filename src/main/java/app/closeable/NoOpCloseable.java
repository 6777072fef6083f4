/*
 * A shared Closeable whose close() has no effect, however often it is called.
 */
package app.closeable;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public void close() {
    }
}
