package app.diskcache;

import java.io.IOException;

import td.I_2;
import td.j_2;
import td.r_2;

/**
 * Write, flush and close failures go to onError instead of being thrown.
 */
public final class FaultHidingSink extends r_2 {
    public final F1.d_2 onError;
    public boolean hasErrors;

    public FaultHidingSink(I_2 delegate, F1.d_2 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void N(j_2 source, long byteCount) {
        // After the first error, incoming bytes are skipped so the source buffer is still drained.
        if (this.hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            super.N(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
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
