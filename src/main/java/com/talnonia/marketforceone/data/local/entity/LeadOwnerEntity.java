/*
 * Holds a lead owner's id, name and phone, plus a to-one link to the LeadEntity the owner belongs
 * to. It is stored through LeadOwnerEntityCursor and passed between components as a Parcelable.
 * Two checks compare the owner's string id: one against the lead's createdBy, the other against
 * the id of the user returned by AuthDAO.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class LeadOwnerEntity extends AbstractBaseIdOnlyEntity {

    public LeadOwnerEntity() {
    }

    /**
     * Transient, so it is not stored; the cursor sets it after each put.
     */
    transient BoxStore __boxStore;

    //Navigation Properties
    ToOne<LeadEntity> lead = new ToOne<>(this, LeadOwnerEntity_.lead);

    String name;

    String phone;

    public ToOne<LeadEntity> getLead() {
        return lead;
    }

    public void setLead(ToOne<LeadEntity> lead) {
        this.lead = lead;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns false when the lead has no target or when the lead's createdBy is null; otherwise it
     * returns true only when createdBy equals this owner's id. For example, createdBy "u1" with id
     * "u1" gives true, while a null id gives false.
     */
    public boolean isLeadCreator() {
        if(this.lead.getTarget() == null) {
            return false;
        }
        String createdBy = this.lead.getTarget().getCreatedBy();
        return createdBy != null && createdBy.equals(this.id);
    }

    /**
     * Compares against the string id, not localId. Precondition: AuthDAO must have a current user
     * with a non-null id, because both are dereferenced here.
     */
    public boolean isCurrentUser() {
        String userId =  AuthDAO.getInstance().getCurrentUser().getId();
        return userId.equals(this.id);
    }
    /**
     * name is written before phone, and the Parcel constructor reads them in that order. The lead
     * link is not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected LeadOwnerEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LeadOwnerEntity> CREATOR = new Parcelable.Creator<LeadOwnerEntity>() {
        @Override
        public LeadOwnerEntity createFromParcel(Parcel source) {
            return new LeadOwnerEntity(source);
        }

        @Override
        public LeadOwnerEntity[] newArray(int size) {
            return new LeadOwnerEntity[size];
        }
    };

}
