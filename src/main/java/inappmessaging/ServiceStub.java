package inappmessaging;

import grpc.CallOptions;
import grpc.Channel;

import stub.AbstractStub;

public final class ServiceStub extends AbstractStub {
   public ServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
   }
}
