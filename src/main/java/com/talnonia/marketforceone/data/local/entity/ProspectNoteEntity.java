/*
 * Holds one free-text note tied to a single prospect through a ToOne. ObjectBox stores it, and it
 * moves between Android components as a Parcelable. The parcel holds the superclass's fields
 * followed by text, and the Parcel constructor reads them back in that same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class ProspectNoteEntity  extends AbstractBaseNonUniqueIdEntity{
    /**
     * transient keeps this store reference out of both the stored properties and Java
     * serialization.
     */
    transient BoxStore __boxStore;

    /**
     * The target id of this link is the prospectId that ProspectEntity_.notes matches to collect a
     * prospect's notes.
     */
    ToOne<ProspectEntity> prospect = new ToOne<>(this, ProspectNoteEntity_.prospect);

    String text;

    public ProspectNoteEntity() {
    }

    public ToOne<ProspectEntity> getProspect() {
        return prospect;
    }

    public void setProspect(ToOne<ProspectEntity> prospect) {
        this.prospect = prospect;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
    }

    /**
     * Must read in exactly the order that writeToParcel writes, or text would pick up a superclass
     * value.
     */
    protected ProspectNoteEntity(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<ProspectNoteEntity> CREATOR = new Parcelable.Creator<ProspectNoteEntity>() {
        @Override
        public ProspectNoteEntity createFromParcel(Parcel source) {
            return new ProspectNoteEntity(source);
        }

        @Override
        public ProspectNoteEntity[] newArray(int size) {
            return new ProspectNoteEntity[size];
        }
    };
}
