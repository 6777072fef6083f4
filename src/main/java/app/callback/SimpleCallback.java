package app.callback;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * A callback that only reports. Kind 13 is the schedule callback of a transport send and logs a send
 * that failed; kind 2 listens to an in-app message view.
 */
public final class SimpleCallback implements TransportScheduleCallback {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("SimpleCallback", "Sending the event failed", error);
        }
    }
}
