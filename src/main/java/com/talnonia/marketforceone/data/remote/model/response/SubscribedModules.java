/*
 * Carries eleven nullable flags that say which modules are enabled, decoded by Gson from
 * snake_case keys and moved between components as a Parcelable. Every flag is a Boolean, so a key
 * missing from the response leaves null, which is distinct from false. writeToParcel and the
 * Parcel constructor move the same eleven values in the same order after the parent's data. Any
 * new flag needs a field, an annotation, a write and a read, placed at the same position in both
 * methods.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscribedModules extends AbstractBaseResponseModel {

    @SerializedName("has_visits")
    Boolean hasVisits;

    /**
     * Settings carries flags under several of these same keys. The two objects are decoded
     * separately, and nothing here keeps their values consistent.
     */
    @SerializedName("has_questionnaires")
    Boolean hasQuestionnaires;

    @SerializedName("has_sales")
    Boolean hasSales;

    @SerializedName("has_prospects")
    Boolean hasProspects;

    /**
     * The JSON key "has_routeplans" has no underscore between the two words, while the Java name
     * is camel-cased. The annotation links the two, so renaming the field is harmless, but editing
     * the string breaks decoding.
     */
    @SerializedName("has_routeplans")
    Boolean hasRoutePlans;

    @SerializedName("has_feedback")
    Boolean hasFeedback;

    @SerializedName("has_messaging")
    Boolean hasMessaging;

    @SerializedName("has_calculators")
    Boolean hasCalculators;

    @SerializedName("has_chat_support")
    Boolean hasChatSupport;

    @SerializedName("has_geofencing")
    Boolean hasGeofencing;

    @SerializedName("has_geolocation")
    Boolean hasGeolocation;


    /**
     * This empty constructor is available to Gson. Fields stay null until Gson assigns them from
     * the response.
     */
    public SubscribedModules(){

    }

    public Boolean getHasVisits() {
        return hasVisits;
    }

    public void setHasVisits(Boolean hasVisits) {
        this.hasVisits = hasVisits;
    }

    public Boolean getHasQuestionnaires() {
        return hasQuestionnaires;
    }

    public void setHasQuestionnaires(Boolean hasQuestionnaires) {
        this.hasQuestionnaires = hasQuestionnaires;
    }

    public Boolean getHasSales() {
        return hasSales;
    }

    public void setHasSales(Boolean hasSales) {
        this.hasSales = hasSales;
    }

    public Boolean getHasProspects() {
        return hasProspects;
    }

    public void setHasProspects(Boolean hasProspects) {
        this.hasProspects = hasProspects;
    }

    public Boolean getHasRoutePlans() {
        return hasRoutePlans;
    }

    public void setHasRoutePlans(Boolean hasRoutePlans) {
        this.hasRoutePlans = hasRoutePlans;
    }

    public Boolean getHasFeedback() {
        return hasFeedback;
    }

    public void setHasFeedback(Boolean hasFeedback) {
        this.hasFeedback = hasFeedback;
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

    public Boolean getHasChatSupport() {
        return hasChatSupport;
    }

    public void setHasChatSupport(Boolean hasChatSupport) {
        this.hasChatSupport = hasChatSupport;
    }

    public Boolean getHasGeofencing() {
        return hasGeofencing;
    }

    public void setHasGeofencing(Boolean hasGeofencing) {
        this.hasGeofencing = hasGeofencing;
    }

    public Boolean getHasGeolocation() {
        return hasGeolocation;
    }

    public void setHasGeolocation(Boolean hasGeolocation) {
        this.hasGeolocation = hasGeolocation;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go into the Parcel before the flags, matching super(in) in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeValue accepts null, so a flag the server never sent still round-trips as null and
        // does not turn into false.
        dest.writeValue(this.hasVisits);
        dest.writeValue(this.hasQuestionnaires);
        dest.writeValue(this.hasSales);
        dest.writeValue(this.hasProspects);
        dest.writeValue(this.hasRoutePlans);
        dest.writeValue(this.hasFeedback);
        dest.writeValue(this.hasMessaging);
        dest.writeValue(this.hasCalculators);
        dest.writeValue(this.hasChatSupport);
        dest.writeValue(this.hasGeofencing);
        // This is the last value written. The Parcel constructor must read hasGeolocation last as
        // well.
        dest.writeValue(this.hasGeolocation);
    }

    /**
     * Each readValue returns a Boolean or null for the matching slot. The order here mirrors
     * writeToParcel line for line, and a mismatch would assign one module's flag to another.
     */
    protected SubscribedModules(Parcel in) {
        super(in);
        this.hasVisits = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasQuestionnaires = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasSales = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasProspects = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasRoutePlans = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasFeedback = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasMessaging = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasCalculators = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasChatSupport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasGeofencing = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasGeolocation = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * This is the static factory Android looks up by name when it recreates SubscribedModules from
     * a Parcel.
     */
    public static final Parcelable.Creator<SubscribedModules> CREATOR = new Parcelable.Creator<SubscribedModules>() {
        @Override
        public SubscribedModules createFromParcel(Parcel source) {
            return new SubscribedModules(source);
        }

        @Override
        public SubscribedModules[] newArray(int size) {
            return new SubscribedModules[size];
        }
    };
}
