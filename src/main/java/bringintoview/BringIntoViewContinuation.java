package bringintoview;

import app.continuation.Continuation;
import ui.geometry.Bounds;

public final class BringIntoViewContinuation extends Continuation {
   public Object result;
   public int flags;
   public final BringIntoViewRequester owner;
   public Bounds bounds;
   public Object[] spilledLocals;
   public int stateIndex;
   public int loopIndex;

   public BringIntoViewContinuation(BringIntoViewRequester owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit before re-entering requestBringIntoView with this object, so that call
      // can tell a resumption from a fresh request.
      this.flags |= Integer.MIN_VALUE;
      // The null first argument is passed because the request's state is held in this object's
      // fields.
      return this.owner.requestBringIntoView(null, this);
   }
}
