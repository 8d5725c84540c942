package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts a visit. Related records are sent by id. Dates are local-time strings formatted by the
 * converter; Gson leaves unset (null) fields out. The server answers with a Visit (id and counts).
 */
public class VisitRequest {

    @SerializedName("target_market")
    String targetMarket;

    @SerializedName("type")
    String type;

    @SerializedName("route_plan")
    String routePlan;

    @SerializedName("audience")
    Integer audience;

    @SerializedName("visit_comment")
    String visitComment;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public VisitRequest() {
    }

    public void setTargetMarket(String targetMarket) {
        this.targetMarket = targetMarket;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRoutePlan(String routePlan) {
        this.routePlan = routePlan;
    }

    public void setAudience(Integer audience) {
        this.audience = audience;
    }

    public void setVisitComment(String visitComment) {
        this.visitComment = visitComment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
