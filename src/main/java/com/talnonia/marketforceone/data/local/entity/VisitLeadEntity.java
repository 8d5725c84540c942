/*
 * Stores a lead that belongs to a visit and points to one prospect, adding a level string to the
 * common fields of its base class. It can also be passed across Android process or component
 * boundaries as a Parcelable, although only the base fields and level are parcelled.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class VisitLeadEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Set by VisitLeadEntityCursor.attachEntity after each put and skipped by Java serialization;
     * the ToOne fields need it to resolve their targets.
     */
    transient BoxStore __boxStore;

    ToOne<VisitEntity> visit = new ToOne<>(this, VisitLeadEntity_.visit);

    ToOne<VisitLeadProspectEntity> prospect = new ToOne<>(this, VisitLeadEntity_.prospect);

    String level;

    public ToOne<VisitEntity> getVisit() {
        return visit;
    }

    /**
     * VisitLeadEntityCursor.put reads getVisit().getTargetId() directly, so the holder set here is
     * expected to be non-null whenever the lead is stored; the same applies to setProspect.
     */
    public void setVisit(ToOne<VisitEntity> visit) {
        this.visit = visit;
    }

    public ToOne<VisitLeadProspectEntity> getProspect() {
        return prospect;
    }

    public void setProspect(ToOne<VisitLeadProspectEntity> prospect) {
        this.prospect = prospect;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public VisitLeadEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.level);
    }

    /**
     * Reads in the order writeToParcel writes: base fields first, then level. Neither relation is
     * parcelled, so the new object gets the fresh ToOne holders from the field initializers.
     */
    protected VisitLeadEntity(Parcel in) {
        super(in);
        this.level = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VisitLeadEntity> CREATOR = new Parcelable.Creator<VisitLeadEntity>() {
        @Override
        public VisitLeadEntity createFromParcel(Parcel source) {
            return new VisitLeadEntity(source);
        }

        @Override
        public VisitLeadEntity[] newArray(int size) {
            return new VisitLeadEntity[size];
        }
    };
}
