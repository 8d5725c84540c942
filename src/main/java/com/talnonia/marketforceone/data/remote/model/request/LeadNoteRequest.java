package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts a note on a lead (by id). The server answers with the stored record, of which only the id
 * is read.
 */
public class LeadNoteRequest {

    @SerializedName("id")
    String id;

    @SerializedName("lead")
    String lead;

    @SerializedName("text")
    String text;


    public LeadNoteRequest() {
    }

    public String getId() {
        return id;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setText(String text) {
        this.text = text;
    }
}
