/*
 * Product row that belongs to one RestrictedUserEntity through its user link and adds a name to
 * the fields inherited from AbstractBaseNonUniqueIdEntity. It can be passed between Android
 * components as a Parcelable.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class RestrictedUserProductEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * transient keeps the store reference out of serialization; the cursor sets it again on every
     * put.
     */
    transient BoxStore __boxStore;
    /**
     * The cursor saves this link's target id as the userId property.
     */
    ToOne<RestrictedUserEntity> user = new ToOne<>(this, RestrictedUserProductEntity_.user);
    String name;

    public ToOne<RestrictedUserEntity> getUser() {
        return user;
    }

    public void setUser(ToOne<RestrictedUserEntity> user) {
        this.user = user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected RestrictedUserProductEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public RestrictedUserProductEntity() {
    }

    public static final Parcelable.Creator<RestrictedUserProductEntity> CREATOR = new Parcelable.Creator<RestrictedUserProductEntity>() {
        @Override
        public RestrictedUserProductEntity createFromParcel(Parcel source) {
            return new RestrictedUserProductEntity(source);
        }

        @Override
        public RestrictedUserProductEntity[] newArray(int size) {
            return new RestrictedUserProductEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
