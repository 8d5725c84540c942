package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;

/**
 * Die Abstract Base Entity für alle Model Klassen
 * <p>
 *
 */
public abstract class AbstractBaseUniqueIdEntity extends AbstractBaseIdEntity {

    String id;

    public String getId() {
        return id;
    }

    public AbstractBaseUniqueIdEntity() {
    }

    /**
     * Returns this so setters can be chained.
     */
    public AbstractBaseUniqueIdEntity setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    /**
     * Reads the base fields, then id, in the order writeToParcel writes them.
     */
    protected AbstractBaseUniqueIdEntity(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
