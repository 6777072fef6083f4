package app.ui.common2;

import lifecycle.ListUtils;

import java.util.List;

import app.model.DialogData;

/**
 * Process-wide flags held in public static fields. Because the fields are public, the setters are
 * not the only writers.
 */
public abstract class AppFlags {
    public static final boolean getCancelSecurityTimer() {
        return cancelSecurityTimer;
    }

    public static final boolean getMustGoToMainPage() {
        return mustGoToMainPage;
    }

    public static final boolean getMustShowSecurityActivity() {
        return mustShowSecurityActivity;
    }

    /**
     * Returns the same list every time. It is built once when the class initializes and has
     * sixteen code and length entries.
     */
    public static final List<DialogData> getUnknownRegionPhoneCodeAndLength() {
        return unknownRegionPhoneCodeAndLength;
    }

    public static final boolean getUpdateAppPausedMillis() {
        return updateAppPausedMillis;
    }

    public static final void setCancelSecurityTimer(boolean value) {
        cancelSecurityTimer = value;
    }

    public static final void setMustGoToMainPage(boolean value) {
        mustGoToMainPage = value;
    }

    public static final void setMustShowSecurityActivity(boolean value) {
        mustShowSecurityActivity = value;
    }

    public static final void setUpdateAppPausedMillis(boolean value) {
        updateAppPausedMillis = value;
    }

    /**
     * mustShowSecurityActivity and updateAppPausedMillis start true. The other two flags start
     * false.
     */
    public static boolean cancelSecurityTimer = false;
    public static boolean mustGoToMainPage = false;
    public static boolean mustShowSecurityActivity = true;
    public static boolean updateAppPausedMillis = true;
    // Pairs of phone code and expected number length
    public static final List<DialogData> unknownRegionPhoneCodeAndLength = ListUtils.listOf(new DialogData[]{new DialogData(1268, 7), new DialogData(1242, 7), new DialogData(1441, 7), new DialogData(587, 10), new DialogData(1767, 7), new DialogData(1809, 7), new DialogData(26, 9), new DialogData(1787, 7), new DialogData(76, 10), new DialogData(1473, 7), new DialogData(1671, 7), new DialogData(1869, 7), new DialogData(1758, 7), new DialogData(1784, 7), new DialogData(1868, 7), new DialogData(1670, 7)});
}
