/*
 * Holds account-level settings that Gson decodes from JSON through the @SerializedName keys, and
 * that Android components pass to each other as a Parcelable. Gson fills the fields after the
 * no-argument constructor runs. The Parcel constructor rebuilds an instance from what
 * writeToParcel wrote. The two methods must stay in step: the parent's data comes first, then the
 * nine fields in one fixed order. Adding, removing or moving a field means changing both methods
 * the same way.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Settings extends AbstractBaseResponseModel {

    @SerializedName("currency")
    String currency;

    /**
     * This field is a boxed Float, so a missing or null JSON value stays null instead of becoming
     * 0.
     */
    @SerializedName("checkin_radius")
    Float checkinRadius;

    /**
     * The feature flags are Boolean objects and are null when the key is absent from the response.
     * Unboxing a null into a primitive boolean, as in an if test, throws NullPointerException.
     */
    @SerializedName("has_geofencing")
    Boolean hasGeofencing;

    @SerializedName("has_questionnaires")
    Boolean hasQuestionnaires;

    @SerializedName("has_messaging")
    Boolean hasMessaging;

    @SerializedName("has_calculators")
    Boolean hasCalculators;

    @SerializedName("country_iso2_code")
    String countryIso2Code;

    @SerializedName("country_iso3_code")
    String countryIso3Code;

    @SerializedName("customer_type")
    String customerType;


    /**
     * Gson can use this empty constructor to create the object before it sets fields by
     * reflection. Until then every field is null.
     */
    public Settings(){

    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Float getCheckinRadius() {
        return checkinRadius;
    }

    public void setCheckinRadius(Float checkinRadius) {
        this.checkinRadius = checkinRadius;
    }

    public Boolean getHasGeofencing() {
        return hasGeofencing;
    }

    public void setHasGeofencing(Boolean hasGeofencing) {
        this.hasGeofencing = hasGeofencing;
    }

    public Boolean getHasQuestionnaires() {
        return hasQuestionnaires;
    }

    public void setHasQuestionnaires(Boolean hasQuestionnaires) {
        this.hasQuestionnaires = hasQuestionnaires;
    }

    public Boolean getHasMessaging() {
        return hasMessaging;
    }

    public void setHasMessaging(Boolean hasMessaging) {
        this.hasMessaging = hasMessaging;
    }

    public Boolean getHasCalculators() {
        return hasCalculators;
    }

    public void setHasCalculators(Boolean hasCalculators) {
        this.hasCalculators = hasCalculators;
    }

    public String getCountryIso2Code() {
        return countryIso2Code;
    }

    public void setCountryIso2Code(String countryIso2Code) {
        this.countryIso2Code = countryIso2Code;
    }

    public String getCountryIso3Code() {
        return countryIso3Code;
    }

    public void setCountryIso3Code(String countryIso3Code) {
        this.countryIso3Code = countryIso3Code;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special contents flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data is written first, which matches super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.currency);
        // writeValue tags the boxed type ahead of the value, and readValue later uses that tag to
        // return a Float or null. A primitive writeFloat would throw on a null field.
        dest.writeValue(this.checkinRadius);
        dest.writeValue(this.hasGeofencing);
        dest.writeValue(this.hasQuestionnaires);
        dest.writeValue(this.hasMessaging);
        dest.writeValue(this.hasCalculators);
        dest.writeString(this.countryIso2Code);
        dest.writeString(this.countryIso3Code);
        dest.writeString(this.customerType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. One read out of place shifts
     * every later read, which gives wrong values or a ClassCastException on the casts below.
     */
    protected Settings(Parcel in) {
        super(in);
        this.currency = in.readString();
        // The cast holds because the matching write passed a Float to writeValue. A null written
        // there comes back as null.
        this.checkinRadius = (Float) in.readValue(Float.class.getClassLoader());
        this.hasGeofencing = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasQuestionnaires = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasMessaging = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasCalculators = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.countryIso2Code = in.readString();
        this.countryIso3Code = in.readString();
        this.customerType = in.readString();
    }

    /**
     * Android finds CREATOR by name to rebuild Settings from a Parcel. newArray lets it allocate
     * typed arrays of this class.
     */
    public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel source) {
            return new Settings(source);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };
}
