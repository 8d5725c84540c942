/*
 * Holds which optional modules are switched on, as eleven nullable Boolean flags, and lets the
 * object travel in a Parcel. Setters store each value as given, null included. The subscribedTo
 * queries turn null into false. writeToParcel and the Parcel constructor both handle the base
 * class state first and then the flags in one fixed order, which is what lets CREATOR rebuild an
 * equal object.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthSubscribedModulesEntity extends AbstractBaseEntity {

    /**
     * Package-private so the ObjectBox cursor in the same package can read them directly. Any of
     * them may be null, and the cursor writes a null flag as an absent property rather than as
     * false.
     */
    Boolean hasVisits, hasQuestionnaires, hasSales, hasProspects, hasRoutePlans, hasFeedback, hasMessaging, hasCalculators, hasChatSupport, hasGeofencing, hasGeolocation;

    /**
     * Leaves every flag null, so every subscribedTo query returns false until a setter runs.
     */
    public AuthSubscribedModulesEntity() {
    }

    public void setHasVisits(Boolean hasVisits) {
        this.hasVisits = hasVisits;
    }

    public void setHasQuestionnaires(Boolean hasQuestionnaires) {
        this.hasQuestionnaires = hasQuestionnaires;
    }

    public void setHasSales(Boolean hasSales) {
        this.hasSales = hasSales;
    }

    public void setHasProspects(Boolean hasProspects) {
        this.hasProspects = hasProspects;
    }

    public void setHasRoutePlans(Boolean hasRoutePlans) {
        this.hasRoutePlans = hasRoutePlans;
    }

    public void setHasFeedback(Boolean hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

    public void setHasMessaging(Boolean hasMessaging) {
        this.hasMessaging = hasMessaging;
    }

    public void setHasCalculators(Boolean hasCalculators) {
        this.hasCalculators = hasCalculators;
    }

    public void setHasChatSupport(Boolean hasChatSupport) {
        this.hasChatSupport = hasChatSupport;
    }

    public void setHasGeofencing(Boolean hasGeofencing) {
        this.hasGeofencing = hasGeofencing;
    }

    public void setHasGeolocation(Boolean hasGeolocation) {
        this.hasGeolocation = hasGeolocation;
    }

    /**
     * The null check runs first so that an unset flag yields false instead of throwing while
     * unboxing. For example, null gives false and Boolean.TRUE gives true. Each query below
     * applies the same rule to its own flag.
     */
    public boolean subscribedToVisits() {
        return hasVisits != null && hasVisits;
    }

    public boolean subscribedToQuestionnaires() {
        return hasQuestionnaires != null && hasQuestionnaires;
    }

    public boolean subscribedToSales() {
        return hasSales != null && hasSales;
    }

    public boolean subscribedToProspects() {
        return hasProspects != null && hasProspects;
    }

    public boolean subscribedToRoutePlans() {
        return hasRoutePlans != null && hasRoutePlans;
    }

    public boolean subscribedToFeedback() {
        return hasFeedback != null && hasFeedback;
    }

    public boolean subscribedToMessaging() {
        return hasMessaging != null && hasMessaging;
    }

    public boolean subscribedToCalculators() {
        return hasCalculators != null && hasCalculators;
    }

    public boolean subscribedToChatSupport() {
        return hasChatSupport != null && hasChatSupport;
    }

    public boolean subscribedToGeofencing() {
        return hasGeofencing != null && hasGeofencing;
    }

    public boolean subscribedToGeolocation() {
        return hasGeolocation != null && hasGeolocation;
    }

    /**
     * Rebuilds entities through the protected Parcel constructor; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<AuthSubscribedModulesEntity> CREATOR = new Parcelable.Creator<AuthSubscribedModulesEntity>() {
        @Override
        public AuthSubscribedModulesEntity createFromParcel(Parcel source) {
            return new AuthSubscribedModulesEntity(source);
        }

        @Override
        public AuthSubscribedModulesEntity[] newArray(int size) {
            return new AuthSubscribedModulesEntity[size];
        }
    };

    /**
     * Zero because the entity writes no file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base class writes its fields first. writeValue tags each flag, so a null comes back as
     * null instead of false. This order must match the read order in the Parcel constructor
     * exactly, or flags swap places on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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
        dest.writeValue(this.hasGeolocation);
    }

    /**
     * Reads in the same order writeToParcel wrote: base fields through super(in), then the eleven
     * flags. Each readValue yields a Boolean or null, matching what was written.
     */
    protected AuthSubscribedModulesEntity(Parcel in) {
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
}
