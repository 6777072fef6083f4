package featuresupport;

public final class NetworkFeatureSupport {
   public final boolean isSupported() {
      return NetworkPlatform.supported;
   }
}
