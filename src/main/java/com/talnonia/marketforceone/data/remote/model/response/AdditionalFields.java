package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Fields a prospect carries beyond the standard ones. Also sent inside ProspectRequest.
 */
public class AdditionalFields extends AbstractBaseResponseModel {

    @SerializedName("business_name")
    String businessName;


    public AdditionalFields() {
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
