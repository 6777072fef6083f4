package app.analysis;

import app.state.StateChange;

/** Told when the message view it watches is set up (a state change of that view). */
public interface FrameCallback {
    void onSetup(StateChange stateChange);
}
