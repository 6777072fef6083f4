/*
 * Tracks whether any network with capability 12 exists and passes changes to the state holder.
 * Construction registers networkCallback for requests with that capability, and shutdown
 * unregisters it. updateAvailability rescans all networks, judging the given one only by
 * isAvailable and the rest by their current capabilities, then forwards the result or shuts the
 * holder down. isOnline keeps no cached flag and asks the manager on every read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import coil.network.NetworkObserver as NetworkMonitor
import coil.util.SystemCallbacks as NetworkStateHolder

// File: app/network/ConnectivityNetworkMonitor.kt
class ConnectivityNetworkMonitor(
    val connectivityManager: ConnectivityManager,
    val stateHolder: NetworkStateHolder
) : NetworkMonitor {
    val networkCallback = ConnectivityCallback(this)

    /**
     * Example: networks A and B, called with A and isAvailable false; A counts as offline, B has
     * capability 12, so hasOnline ends true. With no networks it stays false.
     */
    fun updateAvailability(network: Network, isAvailable: Boolean) {
        var hasOnline = false
        val networks = connectivityManager.allNetworks
        for (net in networks) {
            val netCaps: NetworkCapabilities?
            if (net == network) {
                if (isAvailable) {
                    hasOnline = true
                }
            } else {
                netCaps = connectivityManager.getNetworkCapabilities(net)
                if (netCaps != null && netCaps.hasCapability(12)) {
                    hasOnline = true
                }
            }
            if (hasOnline) break
        }
        // Once the referenced object is gone, the state holder is shut down instead of updated.
        val appLogger = stateHolder.imageLoader.get()
        if (appLogger !== null) {
            appLogger.logger
            // Coil keeps the online flag private: onConnectivityChange sets it.
            stateHolder.onConnectivityChange(hasOnline)
        } else {
            stateHolder.shutdown()
        }
    }

    /**
     * Runs after networkCallback is set, because property initialisers and init blocks run in
     * declaration order.
     */
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(12)
                .build(),
            networkCallback
        )
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Returns false when allNetworks is empty.
     */
    override val isOnline: Boolean get() {
        val networks = connectivityManager.allNetworks
        for (net in networks) {
            val netCaps = connectivityManager.getNetworkCapabilities(net)
            if (netCaps != null && netCaps.hasCapability(12)) {
                return true
            }
        }
        return false
    }

}
