/*
 * Gson model of a lead, linking a Prospect, its Type and a Product with the Visit, the related
 * Activity, the notes and the owning users. It also carries a level string, value and actual_value
 * figures, an external id, a term and an interest figure, each null when missing.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A lead: a prospect's interest in a product, raised on a visit, with its activity, notes and
 * owners.
 */
public class Lead extends AbstractBaseResponseModel {

    @SerializedName("prospect")
    Prospect prospect;

    @SerializedName("type")
    Type type;

    @SerializedName("product")
    Product product;

    @SerializedName("visit")
    Visit visit;

    @SerializedName("activity_info")
    Activity activityInfo;

    /**
     * Notes and owners are lists that are null, not empty, when the answer leaves them out.
     */
    @SerializedName("notes")
    List<Note> notes;

    @SerializedName("owners_info")
    List<User> ownersInfo;

    @SerializedName("level")
    String level;

    /**
     * value and actual_value are separate Doubles that can each be null, so compare them only
     * after null checks.
     */
    @SerializedName("value")
    Double value;

    @SerializedName("actual_value")
    Double actualValue;

    @SerializedName("external_id")
    String externalId;

    @SerializedName("term")
    Integer term;

    @SerializedName("interest")
    Double interest;


    public Lead() {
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

    public Visit getVisit() {
        return visit;
    }

    public Activity getActivityInfo() {
        return activityInfo;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public List<User> getOwnersInfo() {
        return ownersInfo;
    }

    public String getLevel() {
        return level;
    }

    public Double getValue() {
        return value;
    }

    public Double getActualValue() {
        return actualValue;
    }

    public String getExternalId() {
        return externalId;
    }

    public Integer getTerm() {
        return term;
    }

    public Double getInterest() {
        return interest;
    }
}
