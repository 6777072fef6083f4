/*
 * Options for an API whose options are not required, shared through INSTANCE. Any two instances
 * compare equal and hash alike.
 */
package net.melroro;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ConnectionOptions implements Api.ApiOptions.NotRequiredOptions {
    public static final ConnectionOptions INSTANCE = new ConnectionOptions();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConnectionOptions)) {
            return false;
        } else {
            // Every Objects.equal(null, null) here is true, so any two ConnectionOptions are
            // equal.
            return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
        }
    }

    @Override
    public int hashCode() {
        // The array is fixed, so every instance gets the same hash, which matches equals.
        Object[] elements = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(elements);
    }
}
