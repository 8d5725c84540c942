/*
 * Gson model of a prospect's feedback on a product: the nested Prospect, its Type, the Product and
 * a free-text message, each null when the answer leaves it out.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Feedback from a prospect about a product.
 */
public class Feedback extends AbstractBaseResponseModel {

    @SerializedName("prospect")
    Prospect prospect;

    @SerializedName("type")
    Type type;

    @SerializedName("product")
    Product product;

    @SerializedName("message")
    String message;


    public Feedback() {
    }

    public Prospect getProspect() {
        return prospect;
    }

    public Type getType() {
        return type;
    }

    public Product getProduct() {
        return product;
    }

    public String getMessage() {
        return message;
    }
}
