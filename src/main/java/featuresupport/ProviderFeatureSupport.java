package featuresupport;

public final class ProviderFeatureSupport {
   public final boolean isSupported() {
      return ProviderPlatform.supported;
   }
}
