/*
 * Holds one comment string over the non-unique-id base class and supports Android Parcels, writing
 * and reading the base fields first and the comment after them.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the comment a visit was given.
 */
public class VisitVisitCommentEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * May be null; a null comment comes back out of a parcel as null.
     */
    String comment;

    public VisitVisitCommentEntity() {
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads comment at this same position, so a field added here must
        // also be read there in the same place.
        dest.writeString(this.comment);
    }

    protected VisitVisitCommentEntity(Parcel in) {
        super(in);
        this.comment = in.readString();
    }

    public static final Parcelable.Creator<VisitVisitCommentEntity> CREATOR = new Parcelable.Creator<VisitVisitCommentEntity>() {
        @Override
        public VisitVisitCommentEntity createFromParcel(Parcel source) {
            return new VisitVisitCommentEntity(source);
        }

        @Override
        public VisitVisitCommentEntity[] newArray(int size) {
            return new VisitVisitCommentEntity[size];
        }
    };
}
