/*
 * Holds per-project settings: currency, check-in radius, two country codes and a customer type.
 * Its cursor and metadata classes store it in ObjectBox, and it also travels through Parcel with
 * the base fields first. getCustomerType never returns null, because an unset type is reported as
 * individual.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthProjectSettingsEntity extends AbstractBaseEntity {

    String currency;

    /**
     * Boxed so an unset radius stays null in storage and in the parcel instead of becoming 0.
     */
    Float checkinRadius;

    String countryIso2Code;

    String countryIso3Code;

    String customerType;

    public AuthProjectSettingsEntity() {
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Float getCheckinRadius() {
        return checkinRadius;
    }

    public void setCheckinRadius(Float checkinRadius) {
        this.checkinRadius = checkinRadius;
    }

    public String getCountryIso2Code() {
        return countryIso2Code;
    }

    public void setCountryIso2Code(String countryIso2Code) {
        this.countryIso2Code = countryIso2Code;
    }

    public String getCountryIso3Code() {
        return countryIso3Code;
    }

    public void setCountryIso3Code(String countryIso3Code) {
        this.countryIso3Code = countryIso3Code;
    }

    /**
     * These are the values expected in customerType; the setter takes any string without checking
     * it against them.
     */
    public static final String CUSTOMER_TYPE_BUSINESS = "BUSINESS";
    public static final String CUSTOMER_TYPE_INDIVIDUAL = "INDIVIDUAL";
    public static final String CUSTOMER_TYPE_BOTH = "BOTH";

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * Only the getter applies the default; the field, and so the stored and parceled value, stays
     * null.
     */
    public String getCustomerType() {
        return customerType != null ? customerType : CUSTOMER_TYPE_INDIVIDUAL; //Default to individual
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currency);
        // writeValue keeps a null Float, which writeFloat could not; the constructor must read it
        // with readValue in this same slot.
        dest.writeValue(this.checkinRadius);
        dest.writeString(this.countryIso2Code);
        dest.writeString(this.countryIso3Code);
        dest.writeString(this.customerType);
    }

    protected AuthProjectSettingsEntity(Parcel in) {
        super(in);
        this.currency = in.readString();
        // Fields are read in exactly the order writeToParcel wrote them; reordering either side
        // shifts every later value.
        this.checkinRadius = (Float) in.readValue(Float.class.getClassLoader());
        this.countryIso2Code = in.readString();
        this.countryIso3Code = in.readString();
        this.customerType = in.readString();
    }

    public static final Parcelable.Creator<AuthProjectSettingsEntity> CREATOR = new Parcelable.Creator<AuthProjectSettingsEntity>() {
        @Override
        public AuthProjectSettingsEntity createFromParcel(Parcel source) {
            return new AuthProjectSettingsEntity(source);
        }

        @Override
        public AuthProjectSettingsEntity[] newArray(int size) {
            return new AuthProjectSettingsEntity[size];
        }
    };
}
