/*
 * gRPC stub bound to a channel and call options; AbstractStub calls build to create a new copy
 * whenever options such as a deadline change.
 */
package inappmessaging;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class ServiceStub extends AbstractStub<ServiceStub> {
   public ServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
   }

   @Override
   protected ServiceStub build(Channel channel, CallOptions callOptions) {
      return new ServiceStub(channel, callOptions);
   }
}
