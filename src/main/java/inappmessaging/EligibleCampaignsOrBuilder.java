/*
 * Read access shared by the eligible-campaigns protobuf message and its builder: an expiration
 * time in epoch milliseconds and CampaignMessage entries.
 */
package inappmessaging;

import campaigns.CampaignMessage;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EligibleCampaignsOrBuilder extends MessageLiteOrBuilder {
   long getExpirationEpochTimestampMillis();

   int getMessagesCount();

   List<CampaignMessage> getMessagesList();

   @Override
   MessageLite getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
