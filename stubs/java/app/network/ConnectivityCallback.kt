/* Stand-in for the anonymous network callback of Coil's RealNetworkObserver (RealNetworkObserver$networkCallback$1),
 * which app/network/ConnectivityNetworkMonitor copies: a network that comes or goes updates the monitor. */
package app.network

import android.net.ConnectivityManager
import android.net.Network

class ConnectivityCallback(private val monitor: ConnectivityNetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.updateAvailability(network, true)

    override fun onLost(network: Network) = monitor.updateAvailability(network, false)
}
