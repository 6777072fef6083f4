/*
 * Pairs an int id with a Kotlin one-argument function, both fixed at construction.
 */
package app.adapter;

public final class CallbackEntry {
    public final int id;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackEntry(int i, kotlin.jvm.functions.Function1 function1) {
        this.id = i;
        this.callback = function1;
    }
}
