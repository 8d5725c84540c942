/*
 * Persists a project record in the local ObjectBox store: a company name plus to-one links to a
 * settings record and a subscribed-modules record. Each subscribedTo check reads the linked
 * modules record and answers false when nothing is linked, so callers can test a feature without
 * null checks. After a put, the cursor stores the box store in __boxStore, which the ToOne holders
 * need to load their targets lazily. For Parcel transfer only the base fields and company are
 * written, not the links, so an unparceled copy starts with empty relation holders.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class AuthProjectEntity extends AbstractBaseIdOnlyEntity {

    /**
     * Transient, so it is neither persisted nor parceled; AuthProjectEntityCursor.attachEntity
     * fills it after each put.
     */
    transient BoxStore __boxStore;

    String company;

    /**
     * Bound to the relation metadata in AuthProjectEntity_, so the stored settingsId value is read
     * and written through this holder rather than through a field of its own.
     */
    ToOne<AuthProjectSettingsEntity> settings = new ToOne<>(this, AuthProjectEntity_.settings);

    ToOne<AuthSubscribedModulesEntity> subscribedModules = new ToOne<>(this, AuthProjectEntity_.subscribedModules);

    public AuthProjectEntity() {
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public ToOne<AuthProjectSettingsEntity> getSettings() {
        return settings;
    }

    public void setSettings(ToOne<AuthProjectSettingsEntity> settings) {
        this.settings = settings;
    }

    public ToOne<AuthSubscribedModulesEntity> getSubscribedModules() {
        return subscribedModules;
    }

    public void setSubscribedModules(ToOne<AuthSubscribedModulesEntity> subscribedModules) {
        this.subscribedModules = subscribedModules;
    }

    public Boolean subscribedToVisits() {
        // Yields false, never null, when no modules record is linked; the && stops before any call
        // on a missing target.
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToVisits();
    }
    public Boolean subscribedToQuestionnaires() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToQuestionnaires();
    }
    public Boolean subscribedToSales() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToSales();
    }
    public Boolean subscribedToProspects() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToProspects();
    }
    public Boolean subscribedToRoutePlans() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToRoutePlans();
    }
    public Boolean subscribedToFeedback() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToFeedback();
    }
    public Boolean subscribedToMessaging() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToMessaging();
    }
    public Boolean subscribedToCalculators() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToCalculators();
    }
    public Boolean subscribedToChatSupport() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToChatSupport();
    }
    public Boolean subscribedToGeofencing() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToGeofencing();
    }
    public Boolean subscribedToGeolocation() {
        return subscribedModules.getTarget() != null && subscribedModules.getTarget().subscribedToGeolocation();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, so the Parcel constructor must read company in that same
        // position.
        dest.writeString(this.company);
    }

    /**
     * Field initializers still run on this path, so settings and subscribedModules get fresh,
     * empty holders.
     */
    protected AuthProjectEntity(Parcel in) {
        super(in);
        this.company = in.readString();
    }

    public static final Parcelable.Creator<AuthProjectEntity> CREATOR = new Parcelable.Creator<AuthProjectEntity>() {
        @Override
        public AuthProjectEntity createFromParcel(Parcel source) {
            return new AuthProjectEntity(source);
        }

        @Override
        public AuthProjectEntity[] newArray(int size) {
            return new AuthProjectEntity[size];
        }
    };
}
