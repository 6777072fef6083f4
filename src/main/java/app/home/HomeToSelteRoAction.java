/*
 * Navigation directions from home to the SelteRo graph, carrying the login flag under the key
 * "isLoggedIn". Equality, hashing and toString depend only on that flag.
 */
package app.home;


import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.zensazo.smartcustoms.R;

public final class HomeToSelteRoAction implements NavDirections {
    public final boolean loggedIn;

    public HomeToSelteRoAction(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HomeToSelteRoAction)) {
            return false;
        } else {
            HomeToSelteRoAction other = (HomeToSelteRoAction)o;
            // The flag is the only field, so comparing it alone decides equality.
            return this.loggedIn == other.loggedIn;
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_selteRoNavGraph;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isLoggedIn", this.loggedIn);
        return result;
    }

    @Override
    public final int hashCode() {
        // Mirrors Boolean.hashCode, so equal actions always hash alike.
        return this.loggedIn ? 1231 : 1237;
    }

    public final boolean isLoggedIn() {
        return this.loggedIn;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionHomeFragmentToSelteRoNavGraph(isLoggedIn=").append(this.loggedIn).append(')').toString();
    }
}
