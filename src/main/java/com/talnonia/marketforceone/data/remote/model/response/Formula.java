/*
 * Gson model of the formula a calculator uses, identified by a key string and carrying a name.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The formula a calculator uses.
 */
public class Formula extends AbstractBaseResponseModel {

    @SerializedName("key")
    String key;

    @SerializedName("name")
    String name;


    public Formula() {
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
