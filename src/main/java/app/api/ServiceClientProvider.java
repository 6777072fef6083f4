package app.api;

import api.DeclarationApi;
import app.adapter.DeclarationPagingSource;
import app.adapter.DeclarationStateHandler;
import app.adapter.DispatchLambda;

/**
 * Factory lambda that builds a DeclarationPagingSource from the gateway's declaration API.
 */
public final class ServiceClientProvider implements kotlin.jvm.functions.Function0<Object> {
    public final CustomsServiceGateway owner;
    public final String url;
    public final String apiKey;
    public final DispatchLambda settings;
    public final DeclarationStateHandler options;

    public ServiceClientProvider(CustomsServiceGateway owner, String url, String apiKey, DispatchLambda settings, DeclarationStateHandler options) {
        this.owner = owner;
        this.url = url;
        this.apiKey = apiKey;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        // Each invoke returns a new DeclarationPagingSource over the same captured url, key and
        // handlers, so callers never share one instance; the cast throws ClassCastException if
        // service holds another type.
        return new DeclarationPagingSource((DeclarationApi) owner.getService(), url, apiKey, settings, options);
    }
}
