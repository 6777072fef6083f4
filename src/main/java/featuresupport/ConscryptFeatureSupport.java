package featuresupport;

public final class ConscryptFeatureSupport {
   public final boolean isSupported() {
      return ConscryptPlatform.supported;
   }
}
