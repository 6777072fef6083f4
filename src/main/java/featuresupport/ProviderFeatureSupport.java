/*
 * Returns what OkHttp's BouncyCastlePlatform reports about whether it is supported.
 */
package featuresupport;

public final class ProviderFeatureSupport {
   public final boolean isSupported() {
      return okhttp3.internal.platform.BouncyCastlePlatform.Companion.isSupported();
   }
}
