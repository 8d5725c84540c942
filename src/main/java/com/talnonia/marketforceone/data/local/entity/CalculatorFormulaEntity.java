/*
 * Stores a formula's key and name over AbstractBaseNonUniqueIdEntity's fields and flattens them
 * into a Parcel: base fields first, then key, then name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A calculator's formula. key selects the calculation, for example SI.
 */
public class CalculatorFormulaEntity extends AbstractBaseNonUniqueIdEntity {

    String key;
    String name;

    public CalculatorFormulaEntity() {
    }

    /**
     * The value checked to choose a calculation; it is null if it was never set before parcelling.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
        dest.writeString(this.key);
        dest.writeString(this.name);
    }

    protected CalculatorFormulaEntity(Parcel in) {
        super(in);
        // Reads key then name, matching writeToParcel; a new field has to be added at the same
        // position in both methods.
        this.key = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CalculatorFormulaEntity> CREATOR = new Parcelable.Creator<CalculatorFormulaEntity>() {
        @Override
        public CalculatorFormulaEntity createFromParcel(Parcel source) {
            return new CalculatorFormulaEntity(source);
        }

        @Override
        public CalculatorFormulaEntity[] newArray(int size) {
            return new CalculatorFormulaEntity[size];
        }
    };
}
