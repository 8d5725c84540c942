/*
 * Adds a prospect's name to the shared base entity fields. ObjectBox stores it through the @Entity
 * annotation, and Android components pass it to one another as a Parcelable. The parcel write and
 * the parcel constructor must handle fields in the same order: base fields first, then name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

/*
 * Prospect
 * */
@Entity
public class FeedbackProspectEntity extends AbstractBaseNonUniqueIdEntity {
    String name;

    public FeedbackProspectEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the name's first character for an avatar; for example "Zed" gives "Z". A null or
     * empty name gives null, so callers must handle a missing placeholder.
     */
    public String getAvatarPlaceholder() {
        if (name != null && name.length() > 0) {
            return name.substring(0, 1);
        } else {
            return null;
        }
    }

    /**
     * Reads the base fields through super(in) before name, matching writeToParcel; swapping the
     * order would load base data into name.
     */
    protected FeedbackProspectEntity(Parcel in) {
        super(in);

        this.name = in.readString();
    }

    /**
     * Android uses this to rebuild the entity from a parcel and to allocate arrays of it.
     */
    public static final Parcelable.Creator<FeedbackProspectEntity> CREATOR = new Parcelable.Creator<FeedbackProspectEntity>() {
        @Override
        public FeedbackProspectEntity createFromParcel(Parcel source) {
            return new FeedbackProspectEntity(source);
        }

        @Override
        public FeedbackProspectEntity[] newArray(int size) {
            return new FeedbackProspectEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no special contents such as file descriptors.
        return 0;
    }
}
