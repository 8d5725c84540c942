/*
 * Holds one target market record (name, coordinates, prospect count, description) and links it to
 * a type and an area through ObjectBox to-one relations. When the cursor saves the entity, it
 * writes these fields and the relation target ids, and it sets the store reference. The Parcelable
 * methods send only the superclass fields and the scalar fields. The relations are left out of the
 * parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class TargetMarketEntity extends AbstractBaseNonUniqueIdEntity {
    // Set by the cursor when the entity is attached to a store
    transient BoxStore __boxStore;

    String name;

    /**
     * The relation is built from this entity and the relation info in TargetMarketEntity_. On
     * save, the cursor's put stores its target id as typeId and first saves a target that still
     * needs saving.
     */
    ToOne<TargetMarketTargetMarketTypeEntity> type = new ToOne<>(this, TargetMarketEntity_.type);

    ToOne<TargetMarketAreaEntity> area = new ToOne<>(this, TargetMarketEntity_.area);

    /**
     * Boxed so that null means no value; the cursor's put leaves null properties out of the stored
     * record.
     */
    Double latitude;

    Double longitude;

    Integer numberOfProspects;

    String description;

    public TargetMarketEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ToOne<TargetMarketTargetMarketTypeEntity> getType() {
        return type;
    }

    public void setType(ToOne<TargetMarketTargetMarketTypeEntity> type) {
        this.type = type;
    }

    public ToOne<TargetMarketAreaEntity> getArea() {
        return area;
    }

    public void setArea(ToOne<TargetMarketAreaEntity> area) {
        this.area = area;
    }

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

    public Integer getNumberOfProspects() {
        return numberOfProspects;
    }

    public void setNumberOfProspects(Integer numberOfProspects) {
        this.numberOfProspects = numberOfProspects;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, matching the super(in) call in the Parcel constructor; the
        // two must keep the same field order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        // writeValue is used for the boxed numbers so that a null survives the round trip; the
        // constructor reads them back with readValue casts.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeValue(this.numberOfProspects);
        dest.writeString(this.description);
    }

    /**
     * Field initializers run after super(in), so a copy rebuilt from a parcel gets new relation
     * holders with no target set.
     */
    protected TargetMarketEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.numberOfProspects = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
    }

    public static final Parcelable.Creator<TargetMarketEntity> CREATOR =
            new Parcelable.Creator<TargetMarketEntity>() {
                @Override
                public TargetMarketEntity createFromParcel(Parcel source) {
                    return new TargetMarketEntity(source);
                }

                @Override
                public TargetMarketEntity[] newArray(int size) {
                    return new TargetMarketEntity[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
