/*
 * Carries the fast-track flag for the e-queue screen. fromBundle reads the flag from a navigation
 * Bundle, and equals and hashCode compare instances by that one field.
 */
package app.equeue;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class EQueueFragmentArgs implements NavArgs {
    public final boolean fastTrack;

    public EQueueFragmentArgs(boolean fastTrack) {
        this.fastTrack = fastTrack;
    }

    public final boolean isFastTrack() {
        return this.fastTrack;
    }

    public static final EQueueFragmentArgs fromBundle(Bundle bundle) {
        boolean isFastTrack;
        // The class loader is set on the bundle before it is read.
        bundle.setClassLoader(EQueueFragmentArgs.class.getClassLoader());
        // A missing key yields false instead of failing, so a bundle without the flag still
        // parses.
        if (bundle.containsKey("isFastTrack")) {
            isFastTrack = bundle.getBoolean("isFastTrack");
        } else{
            isFastTrack = false;
        }
        return new EQueueFragmentArgs(isFastTrack);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EQueueFragmentArgs) && this.fastTrack == ((EQueueFragmentArgs) obj).fastTrack;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal flags
        // always hash alike.
        return this.fastTrack ? 1231 : 1237;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EQueueFragmentArgs(isFastTrack=");
        sb.append(this.fastTrack);
        sb.append(")");
        return sb.toString();
    }
}
