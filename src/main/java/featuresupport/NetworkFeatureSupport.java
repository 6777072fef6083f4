/*
 * Returns what OkHttp's Android10Platform reports about whether it is supported.
 */
package featuresupport;

public final class NetworkFeatureSupport {
   public final boolean isSupported() {
      return okhttp3.internal.platform.Android10Platform.Companion.isSupported();
   }
}
