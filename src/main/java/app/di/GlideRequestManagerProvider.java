/*
 * Builds a Glide RequestManager scoped to the Application and adds the injected RequestListener to
 * its default listeners before returning it. Both the Application and the listener come from
 * providers on each get(), and the Application is null-checked before Glide receives it.
 */
package app.di;

import android.app.Application;

import app.util.NullChecks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestManagerProvider implements javax.inject.Provider {
    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider requestListenerProvider;

    public GlideRequestManagerProvider(Object module, javax.inject.Provider contextProvider, javax.inject.Provider provider) {
        this.applicationProvider = contextProvider;
        this.requestListenerProvider = provider;
    }

    @Override
    public RequestManager get() {
        Application application = (Application) this.applicationProvider.get();
        RequestListener requestListener = (RequestListener) this.requestListenerProvider.get();
        NullChecks.checkNotNull("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                application);
        RequestManager requestManager = Glide.get(application).getRequestManagerRetriever().get(application);
        // Because the listener is a default on the returned manager, every load started through it
        // reports to that listener without adding it per request.
        requestManager.addDefaultRequestListener(requestListener);
        return requestManager;
    }
}
