/*
 * Process-wide mutable flags, read and written through static getters and setters, plus a fixed
 * list of phone code and number length pairs.
 */
package app.ui.common2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;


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

    public static final List<Pair<Integer, Integer>> getUnknownRegionPhoneCodeAndLength() {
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
     * These are plain static fields: every caller shares them, and they return to these defaults
     * whenever the process starts again.
     */
    public static boolean cancelSecurityTimer = false;
    public static boolean mustGoToMainPage = false;
    /**
     * The security-activity and paused-time flags start true; the other two start false.
     */
    public static boolean mustShowSecurityActivity = true;
    public static boolean updateAppPausedMillis = true;
    // Pairs of phone code and expected number length
    public static final List<Pair<Integer, Integer>> unknownRegionPhoneCodeAndLength = CollectionsKt.listOf(new Pair[]{new Pair<>(1268, 7), new Pair<>(1242, 7), new Pair<>(1441, 7), new Pair<>(587, 10), new Pair<>(1767, 7), new Pair<>(1809, 7), new Pair<>(26, 9), new Pair<>(1787, 7), new Pair<>(76, 10), new Pair<>(1473, 7), new Pair<>(1671, 7), new Pair<>(1869, 7), new Pair<>(1758, 7), new Pair<>(1784, 7), new Pair<>(1868, 7), new Pair<>(1670, 7)});
}
