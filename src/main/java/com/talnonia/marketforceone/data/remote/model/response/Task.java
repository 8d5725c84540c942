/*
 * Task filled by Gson. Its priority and status are plain strings, not typed values.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A task logged in an activity.
 */
public class Task extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("priority")
    String priority;

    @SerializedName("status")
    String status;

    /**
     * The date is parsed by the Gson instance that reads this model, so its format is set there
     * and not here.
     */
    @SerializedName("due_time")
    Date dueTime;


    public Task() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPriority() {
        return priority;
    }

    public String getStatus() {
        return status;
    }

    public Date getDueTime() {
        return dueTime;
    }
}
