/*
 * Stores a lead product record in ObjectBox with a name and a to-one link to its variant. It also
 * lets the record pass between Android components as a Parcelable, which carries the base entity
 * fields and the name but not the variant link.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class LeadProductEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * ObjectBox sets this when the entity is put or loaded, so the variant relation can resolve
     * its target. Because it is transient, it is not stored as a property.
     */
    transient BoxStore __boxStore;

    ToOne<LeadProductVariantEntity> variant = new ToOne<>(this, LeadProductEntity_.variant);

    String name;

    public LeadProductEntity() {}

    public ToOne<LeadProductVariantEntity> getVariant() {
        return variant;
    }

    public void setVariant(ToOne<LeadProductVariantEntity> variant) {
        this.variant = variant;
    }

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
        // Superclass fields are written first and the Parcel constructor reads them back in that
        // same order, so both methods must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected LeadProductEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LeadProductEntity> CREATOR =
            new Parcelable.Creator<LeadProductEntity>() {
                @Override
                public LeadProductEntity createFromParcel(Parcel source) {
                    return new LeadProductEntity(source);
                }

                @Override
                public LeadProductEntity[] newArray(int size) {
                    return new LeadProductEntity[size];
                }
            };
}
