package net.melroro;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.Feature;

import java.util.Set;

import p7.d_2;

import q7.v_2;

/**
 * Restates d_2 members with these exact signatures. The Set is raw, so its element type goes
 * unchecked.
 */
public interface ServiceClient extends d_2 {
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

    void setConnectionCallbacks(v_2 callbacks);
}
