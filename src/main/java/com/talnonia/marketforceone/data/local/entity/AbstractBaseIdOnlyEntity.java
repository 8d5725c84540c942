/*
 * Gives the local key a string id, without the sync and audit fields of AbstractBaseIdEntity. The
 * id is parceled after the base key and read back in the same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;

/**
 * Die Abstract Base Entity für alle Model Klassen
 * <p>
 */
public abstract class AbstractBaseIdOnlyEntity extends AbstractBaseEntity {

    public String id;

    public String getId() {
        return id;
    }

    public AbstractBaseIdOnlyEntity() {
    }

    @Override
    public AbstractBaseIdOnlyEntity setLocalId(Long localId) {
        super.setLocalId(localId);
        return this;
    }

    public AbstractBaseIdOnlyEntity setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    protected AbstractBaseIdOnlyEntity(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
