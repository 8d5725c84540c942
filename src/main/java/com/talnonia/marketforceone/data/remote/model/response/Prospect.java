/*
 * Gson model of a prospect: contact and identity strings, date of birth, due and follow-up times,
 * an employed flag, additional fields, and nested Type, Source, TargetMarket and Activity objects
 * with the list of owning users. Every field is an object type, so each key the server omits
 * becomes null; callers must check dates and the employed flag before use.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A prospect (customer) with its type, source, target market, activity and owners.
 */
public class Prospect extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("phone")
    String phone;

    @SerializedName("email")
    String email;

    @SerializedName("gender")
    String gender;

    /**
     * id_number and employee_number are kept as strings, so leading zeros and non-digit characters
     * survive parsing.
     */
    @SerializedName("id_number")
    String idNumber;

    @SerializedName("occupation")
    String occupation;

    @SerializedName("employee_number")
    String employeeNumber;

    @SerializedName("physical_address")
    String physicalAddress;

    @SerializedName("date_of_birth")
    Date dateOfBirth;

    @SerializedName("due_at")
    Date dueAt;

    @SerializedName("follow_up_at")
    Date followUpAt;

    @SerializedName("employed")
    Boolean employed;

    @SerializedName("additional_fields")
    AdditionalFields additionalFields;

    @SerializedName("type_info")
    Type typeInfo;

    @SerializedName("source_info")
    Source sourceInfo;

    @SerializedName("target_market_info")
    TargetMarket targetMarketInfo;

    @SerializedName("activity_info")
    Activity activityInfo;

    /**
     * Owners come as full User objects under owners_info, and the list is null when the key is
     * missing.
     */
    @SerializedName("owners_info")
    List<User> ownersInfo;


    public Prospect() {
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public Date getDueAt() {
        return dueAt;
    }

    public Date getFollowUpAt() {
        return followUpAt;
    }

    /**
     * Boolean wrapper: a prospect with no employed key reads as null, which is neither employed
     * nor unemployed.
     */
    public Boolean getEmployed() {
        return employed;
    }

    public AdditionalFields getAdditionalFields() {
        return additionalFields;
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public Source getSourceInfo() {
        return sourceInfo;
    }

    public TargetMarket getTargetMarketInfo() {
        return targetMarketInfo;
    }

    public Activity getActivityInfo() {
        return activityInfo;
    }

    public List<User> getOwnersInfo() {
        return ownersInfo;
    }
}
