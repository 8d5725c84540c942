/*
 * Product row owned by an AuthEntity. It stores a name plus the inherited ids and points to its
 * owner through auth, which AuthEntity's products list reads in reverse. It can also be passed
 * between Android components as a Parcelable.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class AuthProductEntity extends AbstractBaseIdOnlyEntity {

    /**
     * The initializer runs in every constructor and auth is not written to the parcel, so an
     * object rebuilt from a Parcel has an empty relation.
     */
    ToOne<AuthEntity> auth = new ToOne<>(this, AuthProductEntity_.auth);
    String name;

    /**
     * Neither stored nor parcelled; AuthProductEntityCursor sets it on put.
     */
    @Transient
    transient BoxStore __boxStore;

    public static final Parcelable.Creator<AuthProductEntity> CREATOR = new Parcelable.Creator<AuthProductEntity>() {
        @Override
        public AuthProductEntity createFromParcel(Parcel in) {
            return new AuthProductEntity(in);
        }

        @Override
        public AuthProductEntity[] newArray(int size) {
            return new AuthProductEntity[size];
        }
    };

    public AuthProductEntity() {
    }

    public ToOne<AuthEntity> getAuth() {
        return auth;
    }

    public void setAuth(ToOne<AuthEntity> auth) {
        this.auth = auth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Must read in the order writeToParcel wrote: base-class fields first, then name.
     */
    protected AuthProductEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

}
