package app.backend;

import app.encoding.MultiDispatcher;

/** The log backend's settings for a send: the read timeout in ms and the encoder of the request body. */
public final class CctBackend {
    public final int readTimeout;
    public final MultiDispatcher dispatcher;

    public CctBackend(int readTimeout, MultiDispatcher dispatcher) {
        this.readTimeout = readTimeout;
        this.dispatcher = dispatcher;
    }
}
