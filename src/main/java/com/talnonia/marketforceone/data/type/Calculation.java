/*
 * Holds a value and label pair of strings as a Parcelable, so Android can pass it between
 * components and rebuild it from a parcel through CREATOR.
 */
package com.talnonia.marketforceone.data.type;

import android.os.Parcel;
import android.os.Parcelable;

public class Calculation implements Parcelable {
    String value;
    String label;

    public Calculation() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Calculation(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes value and then label, and the Parcel constructor reads them back in the same order.
     * Changing the order on only one side would swap the two fields after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.label);
    }

    protected Calculation(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays of them from a parcel.
     */
    public static final Parcelable.Creator<Calculation> CREATOR = new Parcelable.Creator<Calculation>() {
        @Override
        public Calculation createFromParcel(Parcel source) {
            return new Calculation(source);
        }

        @Override
        public Calculation[] newArray(int size) {
            return new Calculation[size];
        }
    };
}
