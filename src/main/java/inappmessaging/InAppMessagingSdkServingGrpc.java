/*
 * Builds and caches the gRPC descriptors for a service with one unary method,
 * FetchEligibleCampaigns. Each getter creates its descriptor on first use with double-checked
 * locking on the class object and keeps it in a volatile field. Later calls then return the same
 * instance without locking. getServiceDescriptor calls getFetchEligibleCampaignsMethod, so
 * building the service also builds the method descriptor.
 */
package inappmessaging;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import com.google.common.base.Preconditions;

public abstract class InAppMessagingSdkServingGrpc {
   /**
    * volatile makes a descriptor written inside the lock fully visible to threads that read it
    * without locking.
    */
   public static volatile MethodDescriptor fetchEligibleCampaignsDescriptor;
   public static volatile ServiceDescriptor serviceDescriptor;

   public static MethodDescriptor getFetchEligibleCampaignsMethod() {
      MethodDescriptor descriptor = fetchEligibleCampaignsDescriptor;
      if (descriptor == null) {
         synchronized(InAppMessagingSdkServingGrpc.class) {
            // Read again under the lock because another thread may have built the descriptor while
            // this one waited.
            descriptor = fetchEligibleCampaignsDescriptor;
            if (descriptor == null) {
               String fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns");
               FetchEligibleCampaignsRequest requestDefault = FetchEligibleCampaignsRequest.getDefaultInstance();
               // Protobuf-lite marshallers use the default instances to parse incoming bytes into
               // the right message type.
               MethodDescriptor.Marshaller requestMarshaller = ProtoLiteUtils.marshaller(requestDefault);
               FetchEligibleCampaignsResponse responseDefault = FetchEligibleCampaignsResponse.getDefaultInstance();
               MethodDescriptor.Marshaller responseMarshaller = ProtoLiteUtils.marshaller(responseDefault);
               // UNARY means exactly one request message and one response message per call.
               descriptor = MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller).setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(fullMethodName).build();
               fetchEligibleCampaignsDescriptor = descriptor;
            }
         }
      }

      return descriptor;
   }

   public static ServiceDescriptor getServiceDescriptor() {
      ServiceDescriptor descriptor = serviceDescriptor;
      if (descriptor == null) {
         synchronized(InAppMessagingSdkServingGrpc.class) {
            descriptor = serviceDescriptor;
            if (descriptor == null) {
               ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing");
               // This runs while the class lock is already held; Java monitors are reentrant, so
               // the nested synchronized block in that method doesn't deadlock.
               MethodDescriptor method = getFetchEligibleCampaignsMethod();
               Preconditions.checkNotNull(method, "method");
               builder.addMethod(method);
               descriptor = builder.build();
               serviceDescriptor = descriptor;
            }
         }
      }

      return descriptor;
   }
}
