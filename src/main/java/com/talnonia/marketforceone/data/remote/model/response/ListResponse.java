package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged list. next is the URL of the following page (its "page" query parameter is
 * what the app reads) and is null on the last page.
 */
public class ListResponse<T> {

    @SerializedName("next")
    String next;

    @SerializedName("results")
    List<T> results;


    public ListResponse() {
    }

    public String getNext() {
        return next;
    }

    public List<T> getResults() {
        return results;
    }
}
