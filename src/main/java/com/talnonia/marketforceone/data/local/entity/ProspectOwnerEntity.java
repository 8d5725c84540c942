/*
 * Holds a prospect owner's name and phone, links the owner to one ProspectEntity through a ToOne
 * relation, and can be passed in an Android Parcel. Its two checks compare the inherited id with
 * the prospect's creator and with the signed-in user from AuthDAO.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class ProspectOwnerEntity extends AbstractBaseIdOnlyEntity {
    String name;
    String phone;
    /**
     * Built with this object and the relation metadata so that the ToOne can load its target and
     * write the prospectId foreign key.
     */
    ToOne<ProspectEntity> prospect = new ToOne<>(this, ProspectOwnerEntity_.prospect);
    /**
     * Not stored; the owner cursor sets it on each put so that the relation can reach the store.
     */
    @Transient
    @SuppressWarnings("unused")
    transient BoxStore __boxStore;

    public ProspectOwnerEntity(){
    }

    public ToOne<ProspectEntity> getProspect() {
        return prospect;
    }

    public void setProspect(ToOne<ProspectEntity> prospect) {
        this.prospect = prospect;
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

    // Is the creator of the prospect.
    public boolean isProspectCreator() {
        // Returns false when no prospect is linked or createdBy is null. Otherwise the match
        // ignores case, so id "ab" matches createdBy "AB".
        if (prospect.getTarget() == null) {
            return false;
        }
        String createdBy = prospect.getTarget().getCreatedBy();
        if (createdBy != null && createdBy.equalsIgnoreCase(id)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCurrentUser(){
        // Unlike isProspectCreator, this match is case-sensitive. It throws a NullPointerException
        // if the current user or its id is null.
        return AuthDAO.getInstance().getCurrentUser().getId().equals(super.id);
    }

    // Parcelable implementation

    protected ProspectOwnerEntity(Parcel in) {
        // Reads must follow the writeToParcel order: base fields, then name, then phone. The
        // prospect relation isn't parceled, so a copy gets a fresh ToOne from the field
        // initializer that points at no prospect.
        super(in);
        name = in.readString();
        phone = in.readString();
    }

    public static final Parcelable.Creator<ProspectOwnerEntity> CREATOR = new Parcelable.Creator<ProspectOwnerEntity>() {
        @Override
        public ProspectOwnerEntity createFromParcel(Parcel in) {
            return new ProspectOwnerEntity(in);
        }

        @Override
        public ProspectOwnerEntity[] newArray(int size) {
            return new ProspectOwnerEntity[size];
        }
    };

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
}
