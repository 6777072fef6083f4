/*
 * Returns what OkHttp's AndroidPlatform reports about whether it is supported.
 */
package featuresupport;

public final class PlatformFeatureSupport {
   public final boolean isSupported() {
      return okhttp3.internal.platform.AndroidPlatform.Companion.isSupported();
   }
}
