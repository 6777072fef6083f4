/*
 * Two process-wide flags about maintenance checks, kept in static fields but read and set through
 * instance methods on the shared INSTANCE. Both start false and are seen by every caller.
 */
package app.ui.common2;

public final class MaintenanceState {
    public static boolean hasNotifiedUserAboutMaintenance;
    public static boolean hasCheckedMaintenance;
    public static final MaintenanceState INSTANCE = new MaintenanceState();

    public final boolean getHasCheckedMaintenance() {
        return hasCheckedMaintenance;
    }

    public final boolean getHasNotifiedUserAboutMaintenance() {
        return hasNotifiedUserAboutMaintenance;
    }

    public final void setHasCheckedMaintenance(boolean value) {
        hasCheckedMaintenance = value;
    }

    public final void setHasNotifiedUserAboutMaintenance(boolean value) {
        hasNotifiedUserAboutMaintenance = value;
    }
}
