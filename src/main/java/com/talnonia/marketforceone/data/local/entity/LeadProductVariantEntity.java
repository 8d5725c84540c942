/*
 * Keeps the copied variant's name beside AbstractBaseNonUniqueIdEntity's fields and parcels both,
 * with super's fields first.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the product variant of a lead's product. Its cursor reads the fields through the getters.
 */
public class LeadProductVariantEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public LeadProductVariantEntity() {
    }

    /**
     * The cursor reads name through this getter, so removing or renaming it would also require a
     * change to the cursor.
     */
    public String getName() {
        return name;
    }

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
        // Paired with the readString in the Parcel constructor; the two must stay at the same
        // position.
        dest.writeString(this.name);
    }

    protected LeadProductVariantEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LeadProductVariantEntity> CREATOR = new Parcelable.Creator<LeadProductVariantEntity>() {
        @Override
        public LeadProductVariantEntity createFromParcel(Parcel source) {
            return new LeadProductVariantEntity(source);
        }

        @Override
        public LeadProductVariantEntity[] newArray(int size) {
            // Lets Parcel allocate typed arrays of variants.
            return new LeadProductVariantEntity[size];
        }
    };
}
