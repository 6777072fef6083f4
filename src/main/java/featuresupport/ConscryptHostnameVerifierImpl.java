package featuresupport;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptHostnameVerifierImpl implements ConscryptHostnameVerifier {
   public static final ConscryptHostnameVerifierImpl instance = new ConscryptHostnameVerifierImpl();
}
