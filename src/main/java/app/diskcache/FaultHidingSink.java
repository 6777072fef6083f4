/*
 * Forwards to another okio Sink but keeps its IOExceptions from escaping. Each failure sets
 * hasErrors and is passed to the onError function instead.
 */
package app.diskcache;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Sink;
import okio.Buffer;
import okio.ForwardingSink;

public final class FaultHidingSink extends ForwardingSink {
    public final Function1 onError;
    public boolean hasErrors;

    public FaultHidingSink(Sink delegate, Function1 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // After a failure, write still consumes byteCount bytes from the source, as the Sink
        // contract expects, but sends nothing further to the delegate.
        if (this.hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            // Flush and close still report their own failures even after an earlier write has
            // failed.
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }
}
