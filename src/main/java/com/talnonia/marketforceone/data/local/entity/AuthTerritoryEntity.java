/*
 * Stores a territory as an ObjectBox entity that links to one region and one area through to-one
 * relations, on top of a base class that holds the ids. The generated cursor reads both relations
 * through the getters when saving, and getRegionId and getAreaId turn a linked target into its
 * string id. Parcelling writes and reads only what the base class handles, so the links do not
 * travel in a Parcel and a copy rebuilt from one starts with fresh, unset relations.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class AuthTerritoryEntity extends AbstractBaseIdOnlyEntity{
    /**
     * Transient, so it is never stored; the cursor sets it after each put so the relations can
     * load their targets from the store later.
     */
    transient BoxStore __boxStore;

    /**
     * The stored value behind this relation is the regionId property, which is the target's long
     * local id, not its string id.
     */
    ToOne<AuthTerritoryRegionEntity> region = new ToOne<>(this, AuthTerritoryEntity_.region);
    ToOne<AuthTerritoryAreaEntity> area = new ToOne<>(this, AuthTerritoryEntity_.area);

    public ToOne<AuthTerritoryRegionEntity> getRegion() {
        return region;
    }
    public void setRegion(ToOne<AuthTerritoryRegionEntity> region) {
        this.region = region;
    }

    public ToOne<AuthTerritoryAreaEntity> getArea() {
        return area;
    }
    public void setArea(ToOne<AuthTerritoryAreaEntity> area) {
        this.area = area;
    }

    public String getRegionId(){
        // Returns null when no region is linked; otherwise returns the region's string id rather
        // than the numeric target id held in the relation.
        return region.getTarget() != null?region.getTarget().getId():null;
    }

    public String getAreaId(){
        return area.getTarget() != null?area.getTarget().getId():null;
    }

    public static final Parcelable.Creator<AuthTerritoryEntity> CREATOR = new Parcelable.Creator<AuthTerritoryEntity>() {
        @Override
        public AuthTerritoryEntity createFromParcel(Parcel source) {
            return new AuthTerritoryEntity(source);
        }

        @Override
        public AuthTerritoryEntity[] newArray(int size) {
            return new AuthTerritoryEntity[size];
        }
    };

    public AuthTerritoryEntity() {
    }

    /**
     * Adds nothing after the base fields, so the protected Parcel constructor below must also read
     * nothing more.
     */
    public void writeToParcel(Parcel dest, int flags){
        super.writeToParcel(dest, flags);
    }

    protected AuthTerritoryEntity(Parcel in){
        super(in);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
