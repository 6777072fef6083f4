package bringintoview;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BringIntoViewContinuation extends ContinuationImpl {
   public Object result;
   public int flags;
   public final BringIntoViewRequester owner;
   public Rect bounds;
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
      // Sets the sign bit before re-entering bringIntoView with this object, so that call
      // can tell a resumption from a fresh request.
      this.flags |= Integer.MIN_VALUE;
      // The null first argument is passed because the request's state is held in this object's
      // fields.
      return this.owner.bringIntoView(null, this);
   }
}
