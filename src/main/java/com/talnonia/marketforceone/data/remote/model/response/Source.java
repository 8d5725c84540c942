/*
 * Source with a name and a description, mapped by Gson.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A prospect source.
 */
public class Source extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;


    public Source() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
