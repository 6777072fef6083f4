package app.adapter;

/**
 * Pairs an integer id with the callback it identifies.
 */
public final class CallbackEntry {
    public final int id;
    public final Bc.c_2 callback;

    public CallbackEntry(int i, Bc.c_2 function1) {
        this.id = i;
        this.callback = function1;
    }
}
