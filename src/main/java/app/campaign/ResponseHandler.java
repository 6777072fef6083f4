package app.campaign;

import inappmessaging.FetchEligibleCampaignsResponse;

/** Gets the campaigns of each fetch. */
public interface ResponseHandler {
    void handle(FetchEligibleCampaignsResponse response);
}
