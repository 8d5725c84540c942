/*
 * Collects a lead id, a prospect id and lists of calls, events and tasks through setters, then
 * Gson turns them into JSON under each @SerializedName key.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Posts one call, task or event to the activity of a prospect or a lead (by id).
 */
public class ActivityRequest {

    /**
     * The annotation fixes the JSON key, so renaming the field does not change what is sent.
     */
    @SerializedName("lead")
    String lead;

    @SerializedName("prospect")
    String prospect;

    /**
     * Under Gson's default settings, a list left null is dropped from the JSON rather than sent as
     * null.
     */
    @SerializedName("calls")
    List<CallRequest> calls;

    @SerializedName("events")
    List<EventRequest> events;

    @SerializedName("tasks")
    List<TaskRequest> tasks;


    public ActivityRequest() {
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setProspect(String prospect) {
        this.prospect = prospect;
    }

    public void setCalls(List<CallRequest> calls) {
        this.calls = calls;
    }

    public void setEvents(List<EventRequest> events) {
        this.events = events;
    }

    public void setTasks(List<TaskRequest> tasks) {
        this.tasks = tasks;
    }
}
