/*
 * A storable, parcelable target market that holds a name and a to-one link to a target market
 * type, on top of the fields of AbstractBaseNonUniqueIdEntity. The parcel constructor and
 * writeToParcel must stay in step: base fields first, then name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class ProspectTargetMarketEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    /**
     * The relation is bound to this entity and the metadata property. It is not written to the
     * parcel, so a copy made through CREATOR starts with an empty link.
     */
    ToOne<ProspectTargetMarketTypeEntity> type = new ToOne<>(this, ProspectTargetMarketEntity_.type);

    @Transient
    transient BoxStore __boxStore;

    public ProspectTargetMarketEntity() {

    }

    protected ProspectTargetMarketEntity(Parcel in) {
        super(in);
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ToOne<ProspectTargetMarketTypeEntity> getType() {
        return type;
    }

    public void setType(ToOne<ProspectTargetMarketTypeEntity> type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProspectTargetMarketEntity> CREATOR = new Parcelable.Creator<ProspectTargetMarketEntity>() {
        @Override
        public ProspectTargetMarketEntity createFromParcel(Parcel source) {
            return new ProspectTargetMarketEntity(source);
        }

        @Override
        public ProspectTargetMarketEntity[] newArray(int size) {
            return new ProspectTargetMarketEntity[size];
        }
    };
}
