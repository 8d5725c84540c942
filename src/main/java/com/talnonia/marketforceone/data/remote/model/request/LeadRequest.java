package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts a lead, or patches its level, values and reject reason. Related records are sent by id.
 * Dates are local-time strings formatted by the converter; Gson leaves unset (null) fields out.
 * The server answers with the stored record, of which only the id is read.
 */
public class LeadRequest {

    @SerializedName("id")
    String id;

    @SerializedName("visit")
    String visit;

    @SerializedName("customer")
    String customer;

    @SerializedName("type")
    String type;

    @SerializedName("product")
    String product;

    @SerializedName("variant")
    String variant;

    @SerializedName("value")
    Double value;

    @SerializedName("term")
    Integer term;

    @SerializedName("level")
    String level;

    @SerializedName("actual_value")
    Double actualValue;

    @SerializedName("external_id")
    String externalId;

    @SerializedName("reject_reason")
    String rejectReason;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public LeadRequest() {
    }

    public String getId() {
        return id;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setActualValue(Double actualValue) {
        this.actualValue = actualValue;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
