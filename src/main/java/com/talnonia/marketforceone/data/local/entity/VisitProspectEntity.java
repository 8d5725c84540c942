package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * Copy of a prospect met on a visit. visit is the owning side of VisitEntity.prospects, stored in
 * the visitId column.
 */
public class VisitProspectEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * The cursor sets this on put. Transient, so it is never serialized.
     */
    transient BoxStore __boxStore;

    String name;
    String phone;

    /**
     * Must stay non-null: the cursor's put reads its target id without a null check. Not parcelled.
     */
    ToOne<VisitEntity> visit = new ToOne<>(this, VisitProspectEntity_.visit);

    public VisitProspectEntity() {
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

    public ToOne<VisitEntity> getVisit() {
        return visit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected VisitProspectEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<VisitProspectEntity> CREATOR = new Parcelable.Creator<VisitProspectEntity>() {
        @Override
        public VisitProspectEntity createFromParcel(Parcel source) {
            return new VisitProspectEntity(source);
        }

        @Override
        public VisitProspectEntity[] newArray(int size) {
            return new VisitProspectEntity[size];
        }
    };
}
