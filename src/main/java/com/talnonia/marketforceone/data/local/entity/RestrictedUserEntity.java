/*
 * Keeps six strings (name, email, employee number, department, position, phone number) over the
 * unique-id base class, plus a products relation that ObjectBox manages through
 * RestrictedUserEntity_.products. Parcelling carries only the base fields and the six strings, in
 * one fixed order that writeToParcel and the Parcel constructor share. The ObjectBox store
 * reference and the products relation stay with the local instance, so a parcelled copy comes back
 * as plain data.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

/**
 * A user the current user may refer leads to, assign route plans to or take on trips. Its products hang off it through a backlink on each product's user.
 */
public class RestrictedUserEntity extends AbstractBaseUniqueIdEntity {

    /**
     * The cursor sets this on put. Transient, so it is never serialized.
     */
    transient BoxStore __boxStore;

    /**
     * Every one of these strings may be null; writeString and readString keep a null as null
     * across a parcel.
     */
    String name;
    String email;
    String employeeNumber;
    String department;
    String position;
    String phoneNumber;

    /**
     * Not parcelled: a copy made through CREATOR starts with no products.
     */
    ToMany<RestrictedUserProductEntity> products = new ToMany<>(this, RestrictedUserEntity_.products);

    /**
     * A new instance has every string null and an empty products relation bound to itself.
     */
    public RestrictedUserEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the field itself, so callers and this entity share one relation object.
     */
    public ToMany<RestrictedUserProductEntity> getProducts() {
        return products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The six strings go out after the base fields, in declaration order; the Parcel constructor
     * below reads them in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.employeeNumber);
        dest.writeString(this.department);
        dest.writeString(this.position);
        dest.writeString(this.phoneNumber);
    }

    /**
     * Reading must follow writeToParcel step for step: one read out of place assigns, say, the
     * email to employeeNumber and shifts every value after it.
     */
    protected RestrictedUserEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.email = in.readString();
        this.employeeNumber = in.readString();
        this.department = in.readString();
        this.position = in.readString();
        this.phoneNumber = in.readString();
    }

    /**
     * Android finds this static field to rebuild the entity from a Parcel or create arrays of it.
     */
    public static final Parcelable.Creator<RestrictedUserEntity> CREATOR = new Parcelable.Creator<RestrictedUserEntity>() {
        @Override
        public RestrictedUserEntity createFromParcel(Parcel source) {
            return new RestrictedUserEntity(source);
        }

        @Override
        public RestrictedUserEntity[] newArray(int size) {
            return new RestrictedUserEntity[size];
        }
    };
}
