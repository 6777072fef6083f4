/*
 * Returns what OkHttp's Jdk9Platform reports about its own availability.
 */
package featuresupport;

public final class AvailabilityCheck {
   public final boolean isAvailable() {
      return okhttp3.internal.platform.Jdk9Platform.Companion.isAvailable();
   }
}
