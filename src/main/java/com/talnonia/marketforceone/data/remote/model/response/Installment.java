/*
 * Gson model of one installment option of a calculator variant, pairing a label with an Integer
 * value that is null when the answer omits it.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * An installment option of a calculator product variant.
 */
public class Installment extends AbstractBaseResponseModel {

    @SerializedName("label")
    String label;

    @SerializedName("value")
    Integer value;


    public Installment() {
    }

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }
}
