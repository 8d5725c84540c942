/*
 * Gathers a prospect's contact, identity, employment and scheduling fields for Gson to serialize
 * under the annotated keys, with each field filled through its own setter. The nested
 * additionalFields object is written out as its own JSON object inside the prospect.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;
import com.talnonia.marketforceone.data.remote.model.response.AdditionalFields;

/**
 * Posts a prospect. Related records are sent by id. Dates are local-time strings formatted by the
 * converter; Gson leaves unset (null) fields out. The server answers with the stored record, of
 * which only the id is read.
 */
public class ProspectRequest {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("phone")
    String phone;

    @SerializedName("gender")
    String gender;

    @SerializedName("id_number")
    String idNumber;

    /**
     * Serialized as a nested object holding the inherited id and audit fields plus the business
     * name; under Gson's default settings, any of these left null are omitted.
     */
    @SerializedName("additional_fields")
    AdditionalFields additionalFields;

    /**
     * Date of birth, yyyy-MM-dd.
     */
    @SerializedName("dob")
    String dob;

    /**
     * dueAt and followUpAt are plain strings passed through unchanged, so their format is set by
     * whoever calls the setters.
     */
    @SerializedName("due_at")
    String dueAt;

    @SerializedName("follow_up_at")
    String followUpAt;

    @SerializedName("type")
    String type;

    @SerializedName("source")
    String source;

    @SerializedName("target_market")
    String targetMarket;

    @SerializedName("email")
    String email;

    @SerializedName("physical_address")
    String physicalAddress;

    /**
     * Boxed Boolean gives three states: true, false, or null for not set. Under Gson's default
     * settings a null is left out of the JSON.
     */
    @SerializedName("employed")
    Boolean employed;

    @SerializedName("employee_number")
    String employeeNumber;

    @SerializedName("occupation")
    String occupation;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public ProspectRequest() {
    }

    /**
     * No setter assigns id, so this returns null unless Gson filled the field while parsing JSON
     * into this class.
     */
    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Stores the caller's object itself, so later edits to it before serialization are sent.
     */
    public void setAdditionalFields(AdditionalFields additionalFields) {
        this.additionalFields = additionalFields;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDueAt(String dueAt) {
        this.dueAt = dueAt;
    }

    public void setFollowUpAt(String followUpAt) {
        this.followUpAt = followUpAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTargetMarket(String targetMarket) {
        this.targetMarket = targetMarket;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhysicalAddress(String physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    public void setEmployed(Boolean employed) {
        this.employed = employed;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
