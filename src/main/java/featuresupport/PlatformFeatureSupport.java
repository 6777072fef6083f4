package featuresupport;

public final class PlatformFeatureSupport {
   public final boolean isSupported() {
      return DefaultPlatform.supported;
   }
}
