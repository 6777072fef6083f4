/*
 * Holds one string, fixed at construction and readable directly.
 */
package app.userprops;

public final class StringHolder {
    public final String value;

    public StringHolder(String value)
    {
        this.value = value;
    }
}
