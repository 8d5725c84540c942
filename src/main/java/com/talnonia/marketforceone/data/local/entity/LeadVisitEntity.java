/*
 * Stored lead-visit record that adds a one-to-one link to a LeadVisitTargetMarketEntity on top of
 * its base class; LeadVisitEntityCursor writes it and saves a new link target first.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class LeadVisitEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Store the object was last put through, set by LeadVisitEntityCursor after each put;
     * transient so it is not persisted.
     */
    transient BoxStore __boxStore;

    ToOne<LeadVisitTargetMarketEntity> targetMarket = new ToOne<>(this, LeadVisitEntity_.targetMarket);

    public LeadVisitEntity() {
    }

    public ToOne<LeadVisitTargetMarketEntity> getTargetMarket() {
        return targetMarket;
    }

    public void setTargetMarket(ToOne<LeadVisitTargetMarketEntity> targetMarket) {
        this.targetMarket = targetMarket;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base-class state goes into the Parcel, so an unparcelled copy starts with a fresh
        // ToOne and no link target.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<LeadVisitEntity> CREATOR = new Parcelable.Creator<LeadVisitEntity>() {
        @Override
        public LeadVisitEntity createFromParcel(Parcel source) {
            return new LeadVisitEntity(source);
        }

        @Override
        public LeadVisitEntity[] newArray(int size) {
            return new LeadVisitEntity[size];
        }
    };

    protected LeadVisitEntity(Parcel in) {
        super(in);
    }
}
