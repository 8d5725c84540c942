/*
 * Holds the copied target market name of a lead's prospect over the inherited base fields and
 * flattens both into a Parcel in a fixed order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the target market of a lead's prospect.
 */
public class LeadProspectTargetMarketEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public LeadProspectTargetMarketEntity() {
    }

    /**
     * Accepts null; a null name is written by writeToParcel and read back as null.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super's fields; the constructor reads it back from the same slot.
        dest.writeString(this.name);
    }

    protected LeadProspectTargetMarketEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LeadProspectTargetMarketEntity> CREATOR = new Parcelable.Creator<LeadProspectTargetMarketEntity>() {
        @Override
        public LeadProspectTargetMarketEntity createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which calls super(in) first.
            return new LeadProspectTargetMarketEntity(source);
        }

        @Override
        public LeadProspectTargetMarketEntity[] newArray(int size) {
            return new LeadProspectTargetMarketEntity[size];
        }
    };
}
