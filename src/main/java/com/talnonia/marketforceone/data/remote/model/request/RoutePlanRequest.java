/*
 * Bundles a route plan's target markets, assignees and time window for Gson to serialize under the
 * annotated keys; the id is read back only through getId.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Posts a route plan. The server answers with the stored record, of which only the id is read.
 */
public class RoutePlanRequest {

    @SerializedName("id")
    String id;

    /**
     * Target market ids.
     */
    @SerializedName("target_markets")
    List<String> targetMarkets;

    /**
     * User ids.
     */
    @SerializedName("assignees")
    List<String> assignees;

    /**
     * Both times are plain strings written as given, so their format is up to the caller.
     */
    @SerializedName("start_time")
    String startTime;

    @SerializedName("end_time")
    String endTime;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public RoutePlanRequest() {
    }

    /**
     * No setter assigns id, so this is null unless Gson filled it while parsing JSON into this
     * class.
     */
    public String getId() {
        return id;
    }

    public void setTargetMarkets(List<String> targetMarkets) {
        this.targetMarkets = targetMarkets;
    }

    public void setAssignees(List<String> assignees) {
        this.assignees = assignees;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
