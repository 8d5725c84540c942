package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts a note on a visit (by id). The server answers with the stored record, of which only the id
 * is read.
 */
public class VisitNoteRequest {

    @SerializedName("id")
    String id;

    @SerializedName("visit")
    String visit;

    @SerializedName("text")
    String text;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public VisitNoteRequest() {
    }

    public String getId() {
        return id;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
