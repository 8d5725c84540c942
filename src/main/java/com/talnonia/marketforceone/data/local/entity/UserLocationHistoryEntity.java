/*
 * Holds a nullable latitude and longitude on top of the fields of AbstractBaseUniqueIdEntity. It
 * can be passed in an Android Parcel, and it offers getters that return 0.0 instead of null and
 * put a present coordinate through MF1MathUtil.round.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.common.util.MF1MathUtil;

public class UserLocationHistoryEntity extends AbstractBaseUniqueIdEntity {
    /**
     * Package-private so UserLocationHistoryEntityCursor can read them directly; either one may be
     * null.
     */
    Double latitude;
    Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns 0.0 for a missing latitude rather than null, so a caller can't tell that case from a
     * real 0. Otherwise it passes the value and number to MF1MathUtil.round.
     */
    public Double getLatitude(int number) {
        if (latitude == null){
            return 0.0;
        } else {
            return MF1MathUtil.round(latitude, number);
        }
    }

    /**
     * Same as the latitude overload: a null longitude gives 0.0.
     */
    public Double getLongitude(int number) {
        if (longitude == null){
            return 0.0;
        } else {
            return MF1MathUtil.round(longitude, number);
        }
    }

    public UserLocationHistoryEntity() {}

    /**
     * Parent fields are written first, and writeValue keeps nulls. The Parcel constructor must
     * read back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    protected UserLocationHistoryEntity(Parcel in) {
        super(in);
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserLocationHistoryEntity> CREATOR = new Parcelable.Creator<UserLocationHistoryEntity>() {
        @Override
        public UserLocationHistoryEntity createFromParcel(Parcel source) {
            return new UserLocationHistoryEntity(source);
        }

        @Override
        public UserLocationHistoryEntity[] newArray(int size) {
            return new UserLocationHistoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
