package featuresupport;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptHostnameVerifierImpl implements ConscryptHostnameVerifier {
   public static final ConscryptHostnameVerifierImpl instance = new ConscryptHostnameVerifierImpl();

   // Conscrypt's own host check is turned off: OkHttp verifies the host name after the handshake.
   @Override
   public boolean verify(X509Certificate[] certificates, String hostname, SSLSession session) {
      return true;
   }
}
