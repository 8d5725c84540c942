/*
 * Stores one rate, with a minimum and a maximum period, for a calculator product variant, linked
 * to that variant through an ObjectBox ToOne relation. The cursor fills __boxStore when the entity
 * is put. The three doubles also travel through Parcelable after the parent's data.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class CalculatorProductVariantRateEntity extends AbstractBaseNonUniqueIdEntity {

    // Transient ObjectBox
    transient BoxStore __boxStore;

    // Relation
    ToOne<CalculatorProductVariantEntity> variant = new ToOne<>(this, CalculatorProductVariantRateEntity_.variant);

    // Instance Variables
    Double rate;
    Double minPeriod;
    Double maxPeriod;

    public CalculatorProductVariantRateEntity() {}

    // Getters and Setters
    public ToOne<CalculatorProductVariantEntity> getVariant() {
        // Returns the live relation object, so setting its target changes what the next put links
        // this rate to.
        return variant;
    }

    public void setVariant(ToOne<CalculatorProductVariantEntity> variant) {
        this.variant = variant;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getMinPeriod() {
        return minPeriod;
    }

    public void setMinPeriod(Double minPeriod) {
        this.minPeriod = minPeriod;
    }

    public Double getMaxPeriod() {
        return maxPeriod;
    }

    public void setMaxPeriod(Double maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    public static final Parcelable.Creator<CalculatorProductVariantRateEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantRateEntity>() {
        @Override
        public CalculatorProductVariantRateEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantRateEntity(source);
        }

        @Override
        public CalculatorProductVariantRateEntity[] newArray(int size) {
            return new CalculatorProductVariantRateEntity[size];
        }
    };

    // Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only rate and the two periods are written after the parent's data. Neither the variant
        // relation nor __boxStore goes into the parcel, so a rebuilt entity gets a new, empty
        // ToOne from the field initializer and no store.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.rate);
        dest.writeValue(this.minPeriod);
        dest.writeValue(this.maxPeriod);
    }

    protected CalculatorProductVariantRateEntity(Parcel in) {
        super(in);
        this.rate = (Double) in.readValue(Double.class.getClassLoader());
        this.minPeriod = (Double) in.readValue(Double.class.getClassLoader());
        this.maxPeriod = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
