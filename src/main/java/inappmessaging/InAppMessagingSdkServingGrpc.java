package inappmessaging;

import grpc.MethodDescriptor;
import grpc.ServiceDescriptor;

import checks.Diagnostics;

import protolite.ProtoMarshaller;
import protolite.ProtoUtils;

import com.google.android.gms.internal.measurement.j1;
import com.google.protobuf.v_2;

import java.util.ArrayList;

public abstract class InAppMessagingSdkServingGrpc {
   public static volatile MethodDescriptor fetchEligibleCampaignsDescriptor;
   public static volatile ServiceDescriptor serviceDescriptor;

   public static MethodDescriptor getFetchEligibleCampaignsMethod() {
      MethodDescriptor descriptor = fetchEligibleCampaignsDescriptor;
      if (descriptor == null) {
         synchronized(InAppMessagingSdkServingGrpc.class) {
            descriptor = fetchEligibleCampaignsDescriptor;
            if (descriptor == null) {
               String fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns");
               FetchEligibleCampaignsRequest requestDefault = FetchEligibleCampaignsRequest.getDefaultInstance();
               v_2 registry = ProtoUtils.registry;
               ProtoMarshaller requestMarshaller = new ProtoMarshaller(requestDefault);
               FetchEligibleCampaignsResponse responseDefault = FetchEligibleCampaignsResponse.getDefaultInstance();
               ProtoMarshaller responseMarshaller = new ProtoMarshaller(responseDefault);
               descriptor = new MethodDescriptor(fullMethodName, requestMarshaller, responseMarshaller);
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
               j1 builder = new j1(4, false);
               ArrayList methods = new ArrayList();
               builder.x = methods;
               int value = Diagnostics.defaultValue;
               builder.w = "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing";
               MethodDescriptor method = getFetchEligibleCampaignsMethod();
               Diagnostics.checkNotNull("method", method);
               methods.add(method);
               descriptor = new ServiceDescriptor(builder);
               serviceDescriptor = descriptor;
            }
         }
      }

      return descriptor;
   }
}
