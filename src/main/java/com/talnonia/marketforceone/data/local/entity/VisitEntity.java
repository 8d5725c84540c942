/*
 * Models a visit as a stored object that holds two counts and a success rate, plus relations to
 * owners, notes, leads, prospects and four single related records. Each relation field is created
 * bound to this instance and to its relation info in VisitEntity_. VisitEntityCursor reads these
 * fields directly when storing: it puts any new ToOne targets first, then applies ToMany changes
 * after the visit has an id. Parceling covers the superclass fields plus the three numeric fields;
 * relations and the store reference are not written to a Parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@SuppressWarnings("ALL")
public class VisitEntity extends AbstractBaseUniqueIdEntity {

    /**
     * VisitEntityCursor sets this after each put. Being transient, it is neither persisted as a
     * property nor serialized.
     */
    transient BoxStore __boxStore;

    /**
     * Bound to this instance at construction, so changes made through the list belong to this
     * visit and are written by the cursor's checkApplyToManyToDb step during put.
     */
    ToMany<VisitOwnerEntity> owners = new ToMany<VisitOwnerEntity>(this, VisitEntity_.owners);

    ToMany<VisitNoteEntity> notes = new ToMany<VisitNoteEntity>(this, VisitEntity_.notes);

    ToMany<VisitLeadEntity> leads = new ToMany<VisitLeadEntity>(this, VisitEntity_.leads);

    ToMany<VisitProspectEntity> prospects = new ToMany<VisitProspectEntity>(this, VisitEntity_.prospects);

    /**
     * The cursor stores each ToOne's target id in its own column, or 0 when no target is set.
     */
    ToOne<VisitRoutePlanEntity> routePlan = new ToOne<VisitRoutePlanEntity>(this, VisitEntity_.routePlan);

    ToOne<VisitVisitCommentEntity> comment = new ToOne<VisitVisitCommentEntity>(this, VisitEntity_.comment);

    ToOne<VisitVisitTypeEntity> type = new ToOne<VisitVisitTypeEntity>(this, VisitEntity_.type);

    ToOne<VisitTargetMarketEntity> targetMarket = new ToOne<VisitTargetMarketEntity>(this, VisitEntity_.targetMarket);

    /**
     * Boxed so that an unset count stays null, and the cursor skips it instead of storing 0.
     */
    Integer numberOfLeads;

    Integer numberOfProspects;

    Double successRate;


    public VisitEntity() {
    }

    public ToOne<VisitTargetMarketEntity> getTargetMarket() {
        return targetMarket;
    }

    /**
     * This replaces the relation object itself. VisitEntityCursor.put calls getTargetId on
     * targetMarket, type, comment and routePlan without a null check, so none of them may be null
     * when a put runs.
     */
    public void setTargetMarket(ToOne<VisitTargetMarketEntity> targetMarket) {
        this.targetMarket = targetMarket;
    }

    public ToOne<VisitVisitTypeEntity> getType() {
        return type;
    }

    public void setType(ToOne<VisitVisitTypeEntity> type) {
        this.type = type;
    }

    public ToOne<VisitVisitCommentEntity> getComment() {
        return comment;
    }

    public void setComment(ToOne<VisitVisitCommentEntity> comment) {
        this.comment = comment;
    }

    public ToOne<VisitRoutePlanEntity> getRoutePlan() {
        return routePlan;
    }

    public void setRoutePlan(ToOne<VisitRoutePlanEntity> routePlan) {
        this.routePlan = routePlan;
    }

    public ToMany<VisitProspectEntity> getProspects() {
        return prospects;
    }

    public void setProspects(ToMany<VisitProspectEntity> prospects) {
        this.prospects = prospects;
    }

    public ToMany<VisitLeadEntity> getLeads() {
        return leads;
    }

    public void setLeads(ToMany<VisitLeadEntity> leads) {
        this.leads = leads;
    }

    public ToMany<VisitNoteEntity> getNotes() {
        return notes;
    }

    public void setNotes(ToMany<VisitNoteEntity> notes) {
        this.notes = notes;
    }


    public ToMany<VisitOwnerEntity> getOwners() {
        return owners;
    }

    public void setOwners(ToMany<VisitOwnerEntity> owners) {
        this.owners = owners;
    }

    public Integer getNumberOfLeads() {
        return numberOfLeads;
    }

    public void setNumberOfLeads(Integer numberOfLeads) {
        this.numberOfLeads = numberOfLeads;
    }

    public Integer getNumberOfProspects() {
        return numberOfProspects;
    }

    public void setNumberOfProspects(Integer numberOfProspects) {
        this.numberOfProspects = numberOfProspects;
    }

    public Double getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(Double successRate) {
        this.successRate = successRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so the Parcel constructor must call super(in) before it
        // reads these three values in this same order.
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type, so a null count or rate comes back as null.
        dest.writeValue(this.numberOfLeads);
        dest.writeValue(this.numberOfProspects);
        dest.writeValue(this.successRate);
    }

    protected VisitEntity(Parcel in) {
        super(in);
        this.numberOfLeads = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numberOfProspects = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successRate = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild visits from a Parcel. Relations are not read back, so a rebuilt
     * visit has new relation objects from the field initializers.
     */
    public static final Parcelable.Creator<VisitEntity> CREATOR = new Parcelable.Creator<VisitEntity>() {
        @Override
        public VisitEntity createFromParcel(Parcel source) {
            return new VisitEntity(source);
        }

        @Override
        public VisitEntity[] newArray(int size) {
            return new VisitEntity[size];
        }
    };
}
