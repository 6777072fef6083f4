package app.di;

import java.net.URL;

/**
 * The values one in-app message window is built from: its host, its layout params and the message
 * shown. The providers of this package hand them out. A log-backend send request uses the same holder
 * for its URL, its body and its API key (see DelegatingHandler.doSend).
 */
public final class UiModule {
    public final Object application;
    public final Object layoutParams;
    public final Object view;
    public final Object url;
    public final Object payload;
    public final Object apiKey;

    public UiModule(Object application, Object layoutParams, Object view) {
        this.application = application;
        this.layoutParams = layoutParams;
        this.view = view;
        this.url = null;
        this.payload = null;
        this.apiKey = null;
    }

    /** A send request: the URL posted to, the request body, and the API key (or null). */
    public UiModule(URL url, Object payload, String apiKey) {
        this.application = null;
        this.layoutParams = null;
        this.view = null;
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
