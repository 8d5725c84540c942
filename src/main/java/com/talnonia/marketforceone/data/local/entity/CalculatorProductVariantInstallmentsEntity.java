/*
 * Stores one installment option as an ObjectBox entity with a label and an Integer count, linked
 * to a CalculatorProductVariantEntity through a ToOne. It is also a Parcelable. writeToParcel
 * writes the superclass state, then label, then value, and the Parcel constructor reads them back
 * in that order. The variant relation is not written to the parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class CalculatorProductVariantInstallmentsEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Store reference used by the variant relation; transient keeps it out of storage and parcels.
     */
    @Transient
    transient BoxStore __boxStore;

    ToOne<CalculatorProductVariantEntity> variant = new ToOne<>(this, CalculatorProductVariantInstallmentsEntity_.variant);
    String label;
    Integer value;

    public CalculatorProductVariantInstallmentsEntity() {
        super();
    }

    public ToOne<CalculatorProductVariantEntity> getVariant() {
        return variant;
    }

    public void setVariant(ToOne<CalculatorProductVariantEntity> variant) {
        this.variant = variant;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
    public static final Parcelable.Creator<CalculatorProductVariantInstallmentsEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantInstallmentsEntity>() {
        @Override
        public CalculatorProductVariantInstallmentsEntity createFromParcel(Parcel in) {
            return new CalculatorProductVariantInstallmentsEntity(in);
        }

        @Override
        public CalculatorProductVariantInstallmentsEntity[] newArray(int size) {
            return new CalculatorProductVariantInstallmentsEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Superclass state must come first because the Parcel constructor calls super(in) before
        // reading label and value.
        super.writeToParcel(parcel, i);

        parcel.writeString(this.label);
        // writeValue lets a null value come back as null rather than 0.
        parcel.writeValue(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes; any change to one side must be made in the
     * other.
     */
    protected CalculatorProductVariantInstallmentsEntity(Parcel in) {

        super(in);
        this.label = in.readString();
        this.value = (Integer)in.readValue(Integer.class.getClassLoader());
    }
}
