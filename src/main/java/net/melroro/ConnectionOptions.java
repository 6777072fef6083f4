package net.melroro;

import java.util.Arrays;

import p7.b_2;

import r7.x_2;

public final class ConnectionOptions implements b_2 {
    public static final ConnectionOptions INSTANCE = new ConnectionOptions();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConnectionOptions)) {
            return false;
        } else {
            // Every argument is null, so equality never depends on either instance's state, only
            // on the type check.
            return x_2.m(null, null) && x_2.m(null, null) && x_2.m(null, null) && x_2.m(null, null) && x_2.m(null, null);
        }
    }

    @Override
    public int hashCode() {
        // The array is fixed, so every instance hashes alike, matching the state-free equals.
        Object[] elements = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(elements);
    }
}
