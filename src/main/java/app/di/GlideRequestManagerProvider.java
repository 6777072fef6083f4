package app.di;

import android.app.Application;

import app.provider.ContextProvider;

import lifecycle.Checks;

public final class GlideRequestManagerProvider implements F9.b_2 {
    public final ContextProvider applicationProvider;
    public final nc.a_2 requestListenerProvider;

    public GlideRequestManagerProvider(ta.a_2 module, ContextProvider contextProvider, nc.a_2 provider) {
        this.applicationProvider = contextProvider;
        this.requestListenerProvider = provider;
    }

    @Override
    public com.bumptech.glide.i get() {
        // The cast throws ClassCastException if the context provider yields something other than
        // an Application.
        Application application = (Application) this.applicationProvider.get();
        G9.m_2 requestListener = (G9.m_2) this.requestListenerProvider.get();
        // The application is checked before Glide is used. The message speaks of views and
        // fragments, but only the Application is tested here.
        Checks.checkNotNull("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                application);
        com.bumptech.glide.i requestManager = com.bumptech.glide.b_2.b(application).getRequestManagerRetriever().b(application);
        requestManager.E.add(requestListener);
        return requestManager;
    }
}
