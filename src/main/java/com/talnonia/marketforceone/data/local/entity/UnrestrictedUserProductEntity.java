/*
 * Holds a product name linked to one UnrestrictedUserEntity through a ToOne, and can be passed in
 * an Android Parcel. The inherited fields are written first and name after them, and the Parcel
 * constructor reads them back in the same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class UnrestrictedUserProductEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Declared transient, so it is neither persisted by ObjectBox nor serialized.
     */
    transient BoxStore __boxStore;


    public UnrestrictedUserProductEntity() {}

    /**
     * Bound to this object and to the user relation metadata. It is the link that the owning
     * user's products backlink follows through userId.
     */
    ToOne<UnrestrictedUserEntity> user = new ToOne<>(this, UnrestrictedUserProductEntity_.user);

    public ToOne<UnrestrictedUserEntity> getUser() {
        return user;
    }

    public void setUser(ToOne<UnrestrictedUserEntity> user) {
        this.user = user;
    }

    String name;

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
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must stay after the superclass write so that it matches the read order in the Parcel
        // constructor.
        out.writeString(this.name);
    }

    protected UnrestrictedUserProductEntity(Parcel in) {
        super(in);
        // Reads name only after the superclass has consumed its own fields from the Parcel.
        this.name = in.readString();
    }

    public static final Parcelable.Creator<UnrestrictedUserProductEntity> CREATOR = new Parcelable.Creator<UnrestrictedUserProductEntity>() {
        @Override
        public UnrestrictedUserProductEntity createFromParcel(Parcel source) {
            return new UnrestrictedUserProductEntity(source);
        }

        @Override
        public UnrestrictedUserProductEntity[] newArray(int size) {
            return new UnrestrictedUserProductEntity[size];
        }
    };
}
