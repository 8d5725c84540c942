/*
 * Holds a lead note, made of its text and a to-one link to its LeadEntity, on top of the common
 * fields of AbstractBaseNonUniqueIdEntity. It is stored through LeadNoteEntityCursor and can be
 * passed between Android components as a Parcelable.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class LeadNoteEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * This field is not serialised. LeadNoteEntityCursor.put sets it after a write so that the
     * lead relation can be resolved against the store.
     */
    transient BoxStore __boxStore;

    /**
     * Bound to LeadNoteEntity_.lead, whose stored value is the leadId property; the cursor reads
     * the target id from here when storing.
     */
    ToOne<LeadEntity> lead = new ToOne<>(this, LeadNoteEntity_.lead);

    String text;

    public LeadNoteEntity(){
    }

    public ToOne<LeadEntity> getLead() {
        return lead;
    }

    public void setLead(ToOne<LeadEntity> lead) {
        this.lead = lead;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Base fields are written first and then text, and the Parcel constructor must read them in
     * this same order. The lead relation is not written, so a note rebuilt from a Parcel has a
     * fresh, empty ToOne.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    protected LeadNoteEntity(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LeadNoteEntity> CREATOR = new Parcelable.Creator<LeadNoteEntity>() {
        @Override
        public LeadNoteEntity createFromParcel(Parcel source) {
            return new LeadNoteEntity(source);
        }

        @Override
        public LeadNoteEntity[] newArray(int size) {
            return new LeadNoteEntity[size];
        }
    };
}
