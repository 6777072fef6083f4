/*
 * Hostname verifier that passes each hostname and TLS session to the default verifier of
 * HttpsURLConnection and returns its verdict unchanged.
 */
package api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        ApiServices services = ApiServices.INSTANCE;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
