/*
 * Stores a visit route plan as an ObjectBox entity that adds no fields of its own, so everything
 * it persists or parcels comes from AbstractBaseNonUniqueIdEntity. Both writeToParcel and the
 * Parcel constructor just defer to the base class.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class VisitRoutePlanEntity extends AbstractBaseNonUniqueIdEntity {

    public VisitRoutePlanEntity() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * This must read in the same order writeToParcel wrote, which here is only the base class
     * fields.
     */
    protected VisitRoutePlanEntity(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<VisitRoutePlanEntity> CREATOR = new Parcelable.Creator<VisitRoutePlanEntity>() {
        @Override
        public VisitRoutePlanEntity createFromParcel(Parcel source) {
            return new VisitRoutePlanEntity(source);
        }

        @Override
        public VisitRoutePlanEntity[] newArray(int size) {
            return new VisitRoutePlanEntity[size];
        }
    };

}
