/*
 * A person linked to a visit, with a name and phone, stored by ObjectBox through a to-one link to
 * VisitEntity and passed as a Parcelable. isVisitCreator compares this owner's id with the linked
 * visit's createdBy and ignores case. isCurrentUser compares the id exactly with the logged-in
 * user's id from AuthDAO.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class VisitOwnerEntity extends AbstractBaseIdOnlyEntity {
    transient BoxStore __boxStore;

    ToOne<VisitEntity> visit = new ToOne<>(this, VisitOwnerEntity_.visit);

    String name;

    String phone;

    public VisitOwnerEntity() {
    }

    public ToOne<VisitEntity> getVisit() {
        return visit;
    }

    public void setVisit(ToOne<VisitEntity> visit) {
        this.visit = visit;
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
     * Returns false when no visit is linked or the visit has no creator; otherwise an owner id of
     * "ABC" matches a creator of "abc".
     */
    public boolean isVisitCreator() {
        if (visit.getTarget() == null) {
            return false;
        }
        String visitCreatedBy = visit.getTarget().getCreatedBy();
        if (visitCreatedBy == null) {
            return false;
        }
        return visitCreatedBy.equalsIgnoreCase(this.id);
    }

    public boolean isCurrentUser() {
        // The current user's id is the receiver of equals, so a null owner id gives false. Unlike
        // isVisitCreator, this match is case-sensitive.
        return AuthDAO.getInstance().getCurrentUser().getId().equals(id);
    }

    //region parcelable
    public static final Parcelable.Creator<VisitOwnerEntity> CREATOR = new Parcelable.Creator<VisitOwnerEntity>() {
        @Override
        public VisitOwnerEntity createFromParcel(Parcel source) {
            return new VisitOwnerEntity(source);
        }

        @Override
        public VisitOwnerEntity[] newArray(int size) {
            return new VisitOwnerEntity[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then name, then phone, and the Parcel constructor reads them in
        // the same order. The visit link and the box store are not parcelled.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected VisitOwnerEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.phone = in.readString();
    }
    //endregion
}
