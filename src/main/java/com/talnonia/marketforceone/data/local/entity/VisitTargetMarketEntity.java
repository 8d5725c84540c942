/*
 * Stores a visit target market as an ObjectBox entity that adds a name to the base fields, along
 * with a one-letter avatar placeholder taken from that name. Parceling writes the base fields
 * first and then the name, and the Parcel constructor reads them back in that same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class VisitTargetMarketEntity extends AbstractBaseNonUniqueIdEntity {
    String name;

    public VisitTargetMarketEntity() {
        super();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the first character of the name, so "Harbor" gives "H". A null or empty name gives
     * null instead of letting substring throw.
     */
    public String getAvatarPlaceholder() {
        if (name != null && name.length() > 0) {
            return name.substring(0, 1);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected VisitTargetMarketEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<VisitTargetMarketEntity> CREATOR = new Parcelable.Creator<VisitTargetMarketEntity>() {
        @Override
        public VisitTargetMarketEntity createFromParcel(Parcel source) {
            return new VisitTargetMarketEntity(source);
        }

        @Override
        public VisitTargetMarketEntity[] newArray(int size) {
            return new VisitTargetMarketEntity[size];
        }
    };
}
