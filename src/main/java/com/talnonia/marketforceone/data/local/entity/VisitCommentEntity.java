/*
 * Keeps one comment string, with a getter only, over the unique-id base class and makes the object
 * Parcelable, base fields first and comment last.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A visit comment the user can pick.
 */
public class VisitCommentEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Package-private with no setter in this class, so here it is assigned only by the Parcel
     * constructor; a no-argument instance starts with it null.
     */
    String comment;

    public VisitCommentEntity() {
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Matches the lone readString in the Parcel constructor, which runs after super(in).
        dest.writeString(this.comment);
    }

    protected VisitCommentEntity(Parcel in) {
        super(in);
        this.comment = in.readString();
    }

    public static final Parcelable.Creator<VisitCommentEntity> CREATOR = new Parcelable.Creator<VisitCommentEntity>() {
        @Override
        public VisitCommentEntity createFromParcel(Parcel source) {
            return new VisitCommentEntity(source);
        }

        @Override
        public VisitCommentEntity[] newArray(int size) {
            return new VisitCommentEntity[size];
        }
    };
}
