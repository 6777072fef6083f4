package app.api;

import uc.c_2;

/**
 * Continuation of the suspending CustomsServiceGateway.fetchAppealStatus call.
 */
public final class ResumeStep32 extends c_2 {
    public CustomsServiceGateway spare;
    public final CustomsServiceGateway owner;
    public int state;
    public Object result;

    public ResumeStep32(CustomsServiceGateway arg0, c_2 arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters fetchAppealStatus with this object as continuation, so the owner picks up the
        // result and state stored here, unchanged.
        return owner.fetchAppealStatus(this);
    }
}
