package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts a note on a prospect (by id, as customer). The server answers with the stored record, of
 * which only the id is read.
 */
public class ProspectNoteRequest {

    @SerializedName("id")
    String id;

    @SerializedName("customer")
    String customer;

    @SerializedName("text")
    String text;


    public ProspectNoteRequest() {
    }

    public String getId() {
        return id;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setText(String text) {
        this.text = text;
    }
}
