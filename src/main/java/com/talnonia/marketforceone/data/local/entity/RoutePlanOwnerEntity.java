/*
 * Holds one person linked to a route plan (name, employee number and phone number) and a single
 * relation to that plan. It is stored through ObjectBox and passed between Android components as a
 * Parcelable. The relation is persisted by its target id. The shared base class supplies the other
 * stored fields and is parcelled first. Helper methods compare this.id with the plan's creator or
 * with the signed-in user, and pick a value to display.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * Represents a route plan owner entity.
 */
public class RoutePlanOwnerEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * The cursor sets this after each put so the relation can load its target later; transient
     * keeps it out of the stored properties.
     */
    transient BoxStore __boxStore;

    String name;

    String employeeNumber;

    String phoneNumber;
    /**
     * This initializer runs in both constructors, so an object rebuilt from a Parcel starts with
     * an empty relation, because the parcel does not carry the plan.
     */
    ToOne<RoutePlanEntity> routePlan = new ToOne<>(this, RoutePlanOwnerEntity_.routePlan);

    public ToOne<RoutePlanEntity> getRoutePlan() {
        return routePlan;
    }

    public void setRoutePlan(ToOne<RoutePlanEntity> routePlan) {
        this.routePlan = routePlan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Checks if this employee created the route plan.
     */
    public boolean isRoutePlanCreator() {
        if (routePlan.getTarget() == null) {
            return false;
        }
        String createdBy = routePlan.getTarget().getCreatedBy();
        // The comparison ignores case, so createdBy "AB12" matches an id of "ab12"; a null id
        // never matches.
        return createdBy != null && createdBy.equalsIgnoreCase(this.id);
    }

    public boolean isCurrentUser() {
        // Unlike the creator check, this uses a case-sensitive equals against the current user id
        // held by the shared AuthDAO instance.
        return AuthDAO.getInstance().getCurrentUser().getId().equals(this.id);
    }

    public String getDescription() {
        // Empty strings count as missing: an employee number of "" with phone "0711" returns
        // "0711", and if both are null or empty the result is null.
        if (this.employeeNumber != null && this.employeeNumber.length() > 0) {
            return this.employeeNumber;
        }
        if (this.phoneNumber != null && this.phoneNumber.length() > 0) {
            return this.phoneNumber;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These writes must stay in the same order as the reads in the Parcel constructor, after
        // the base class fields.
        dest.writeString(this.name);
        dest.writeString(this.employeeNumber);
        dest.writeString(this.phoneNumber);
    }

    public RoutePlanOwnerEntity() {
    }

    protected RoutePlanOwnerEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.employeeNumber = in.readString();
        this.phoneNumber = in.readString();
    }

    public static final Parcelable.Creator<RoutePlanOwnerEntity> CREATOR = new Parcelable.Creator<RoutePlanOwnerEntity>() {
        @Override
        public RoutePlanOwnerEntity createFromParcel(Parcel source) {
            return new RoutePlanOwnerEntity(source);
        }

        @Override
        public RoutePlanOwnerEntity[] newArray(int size) {
            return new RoutePlanOwnerEntity[size];
        }
    };
}
