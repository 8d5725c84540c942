package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts feedback. Related records are sent by id. Dates are local-time strings formatted by the
 * converter; Gson leaves unset (null) fields out. The server answers with the stored record, of
 * which only the id is read.
 */
public class FeedbackRequest {

    @SerializedName("id")
    String id;

    @SerializedName("customer")
    String customer;

    @SerializedName("feedback_type")
    String feedbackType;

    @SerializedName("product")
    String product;

    @SerializedName("message")
    String message;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public FeedbackRequest() {
    }

    public String getId() {
        return id;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
