/*
 * Note text attached to a visit. ObjectBox stores it with a to-one link to VisitEntity, and it
 * travels between Android components as a Parcelable that carries the base entity state followed
 * by the text.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class VisitNoteEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Never parcelled; VisitNoteEntityCursor sets it after each put so that the visit relation can
     * reach the store.
     */
    transient BoxStore __boxStore;
    ToOne<VisitEntity> visit = new ToOne<>(this, VisitNoteEntity_.visit);
    String text;

    public VisitNoteEntity() {
    }

    public ToOne<VisitEntity> getVisit() {
        return visit;
    }

    public void setVisit(ToOne<VisitEntity> visit) {
        this.visit = visit;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    //region parcelable
    public static final Parcelable.Creator<VisitNoteEntity> CREATOR = new Parcelable.Creator<VisitNoteEntity>() {
        @Override
        public VisitNoteEntity createFromParcel(Parcel source) {
            return new VisitNoteEntity(source);
        }

        @Override
        public VisitNoteEntity[] newArray(int size) {
            return new VisitNoteEntity[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first and text last, and the Parcel constructor reads them in the same
        // order, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    /**
     * The visit link is not in the parcel, so a recreated note gets the fresh ToOne from the field
     * initializer and no box store.
     */
    protected VisitNoteEntity(Parcel in) {
        super(in);
        this.text = in.readString();
    }
    //endregion
}
