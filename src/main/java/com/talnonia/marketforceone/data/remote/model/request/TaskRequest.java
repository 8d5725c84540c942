/*
 * Carries one task's name, description, status, priority, due time and owners as a setter-only
 * bean that Gson writes under the annotated keys.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A task inside an ActivityRequest.
 */
public class TaskRequest {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("status")
    String status;

    /**
     * status and priority are free strings here; their allowed values are not set down in this
     * class.
     */
    @SerializedName("priority")
    String priority;

    @SerializedName("due_time")
    String dueTime;

    /**
     * User ids.
     */
    @SerializedName("owners")
    List<String> owners;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public TaskRequest() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes to it before
     * serialization are sent.
     */
    public void setOwners(List<String> owners) {
        this.owners = owners;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
