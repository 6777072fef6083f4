/*
 * Returns what OkHttp's ConscryptPlatform reports about whether it is supported.
 */
package featuresupport;

public final class ConscryptFeatureSupport {
   public final boolean isSupported() {
      return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
   }
}
