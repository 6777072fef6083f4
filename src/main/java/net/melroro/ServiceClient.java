/*
 * Gives an Api.Client a narrower set of abstract methods: feature lists, endpoint package, scopes,
 * binder, sign-in intent and connection state. It also adds setConnectionCallbacks for
 * BaseGmsClient progress callbacks.
 */
package net.melroro;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.Feature;

import java.util.Set;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Restates Api.Client members with these exact signatures. The Set is raw, so its element type goes
 * unchecked.
 */
public interface ServiceClient extends Api.Client {
    @Override
    Feature[] getAvailableFeatures();

    @Override
    String getEndpointPackageName();

    @Override
    String getLastDisconnectMessage();

    @Override
    int getMinApkVersion();

    @Override
    Feature[] getRequiredFeatures();

    @Override
    Set getScopesForConnectionlessNonSignIn();

    @Override
    IBinder getServiceBrokerBinder();

    @Override
    Intent getSignInIntent();

    void disconnect();

    @Override
    boolean isConnected();

    @Override
    boolean isConnecting();

    /**
     * Takes the callbacks that BaseGmsClient uses to report connection progress.
     */
    void setConnectionCallbacks(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);
}
