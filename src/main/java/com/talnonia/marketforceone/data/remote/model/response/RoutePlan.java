package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A route plan: target markets to visit between two times, with its assignees and status.
 */
public class RoutePlan extends AbstractBaseResponseModel {

    @SerializedName("target_markets")
    List<TargetMarket> targetMarkets;

    @SerializedName("assignees")
    List<User> assignees;

    @SerializedName("status_info")
    Status statusInfo;

    @SerializedName("start_time")
    Date startTime;

    @SerializedName("end_time")
    Date endTime;

    /**
     * DUE, EXPIRED and so on; the screens switch on it, so it must not be null.
     */
    @SerializedName("state")
    String state;

    @SerializedName("approval_state")
    String approvalState;

    @SerializedName("visited")
    Boolean visited;


    public RoutePlan() {
    }

    public List<TargetMarket> getTargetMarkets() {
        return targetMarkets;
    }

    public List<User> getAssignees() {
        return assignees;
    }

    public Status getStatusInfo() {
        return statusInfo;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getState() {
        return state;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public Boolean getVisited() {
        return visited;
    }
}
