/*
 * Navigation directions from home to the e-queue graph, carrying one boolean under the key
 * "isFastTrack". Two instances are equal exactly when their flags match.
 */
package app.home;


import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.zensazo.smartcustoms.R;

public final class HomeToEQueueAction implements NavDirections {
    public final boolean fastTrack;

    public HomeToEQueueAction(boolean fastTrack) {
        this.fastTrack = fastTrack;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HomeToEQueueAction) {
                HomeToEQueueAction other = (HomeToEQueueAction)o;
                if (this.fastTrack == other.fastTrack) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_eQueueNavGraph;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing it never affects the action.
        Bundle result = new Bundle();
        result.putBoolean("isFastTrack", this.fastTrack);
        return result;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the same values Boolean.hashCode returns, which keeps hashCode
        // consistent with the flag-only equals.
        return this.fastTrack ? 1231 : 1237;
    }

    public final boolean isFastTrack() {
        return this.fastTrack;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionHomeFragmentToEQueueNavGraph(isFastTrack=").append(this.fastTrack).append(')').toString();
    }
}
