/*
 * Adds a string id and a nullable numeric originId after the sync and audit fields. writeToParcel
 * appends both after the parent's fields, and the Parcel constructor reads them in that same
 * order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;

/**
 * Die Abstract Base Entity für alle Model Klassen
 * <p>
 */
public abstract class AbstractBaseNonUniqueIdEntity extends AbstractBaseIdEntity {

    String id;
    Long originId;

    public AbstractBaseNonUniqueIdEntity() {
    }

    public String getId() {
        return id;
    }

    public Long getOriginId() {
        return originId;
    }

    public AbstractBaseNonUniqueIdEntity setId(String id) {
        this.id = id;
        return this;
    }

    public AbstractBaseNonUniqueIdEntity setOriginId(Long originId) {
        this.originId = originId;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        // writeValue lets a null originId round-trip, which writeLong could not.
        dest.writeValue(this.originId);
    }

    protected AbstractBaseNonUniqueIdEntity(Parcel in) {
        super(in);
        // Read after super(in) has consumed every parent field; reordering either side would shift
        // the values.
        this.id = in.readString();
        this.originId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
