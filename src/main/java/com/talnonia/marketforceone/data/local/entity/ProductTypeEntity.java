/*
 * Holds the copied name of a product's type beside the inherited base fields and parcels them,
 * base fields first.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a product's type.
 */
public class ProductTypeEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public ProductTypeEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Kept after super.writeToParcel so it lines up with the readString that follows
        // super(in).
        dest.writeString(this.name);
    }

    protected ProductTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ProductTypeEntity> CREATOR = new Parcelable.Creator<ProductTypeEntity>() {
        @Override
        public ProductTypeEntity createFromParcel(Parcel source) {
            return new ProductTypeEntity(source);
        }

        @Override
        public ProductTypeEntity[] newArray(int size) {
            // Lets Parcel build typed arrays of product types.
            return new ProductTypeEntity[size];
        }
    };
}
