package featuresupport;

public final class AvailabilityCheck {
   public final boolean isAvailable() {
      return AvailabilityPlatform.available;
   }
}
