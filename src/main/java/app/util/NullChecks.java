package app.util;

/** The null check of the provider methods: a null value throws NullPointerException with the message. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
