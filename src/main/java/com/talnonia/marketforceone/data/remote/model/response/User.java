/*
 * User mapped by Gson and passed between Android components as a Parcel. writeToParcel writes the
 * base fields, then the ten strings, then the type, territory and project through writeParcelable,
 * then both product lists. The Parcel constructor reads them back in exactly that order. Code,
 * full name and phone number have setters, so a User can be changed after parsing. getCodeOrPhone
 * picks which of two fields identifies the user.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user as sent by the server: the signed-in user in the login answer, and owners, members,
 * assignees and message creators elsewhere.
 */
public class User extends AbstractBaseResponseModel {

    @SerializedName("code")
    String code;

    @SerializedName("full_name")
    String fullName;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("middle_name")
    String middleName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("email")
    String email;

    @SerializedName("phone_number")
    String phoneNumber;

    @SerializedName("department")
    String department;

    @SerializedName("position")
    String position;

    @SerializedName("intercom_hash")
    String intercomHash;

    @SerializedName("type_info")
    Type typeInfo;

    @SerializedName("territory_info")
    Territory territoryInfo;

    @SerializedName("project_info")
    Project projectInfo;

    /**
     * Product ids only; productsInfo carries the full products.
     */
    @SerializedName("products")
    List<String> products;

    @SerializedName("products_info")
    List<Product> productsInfo;


    public User() {
    }

    public String getCode() {
        return code;
    }

    /**
     * Setting a value here changes only this object; any copy already written to a Parcel keeps
     * the old value.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDepartment() {
        return department;
    }

    public String getPosition() {
        return position;
    }

    public String getIntercomHash() {
        return intercomHash;
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public Territory getTerritoryInfo() {
        return territoryInfo;
    }

    public Project getProjectInfo() {
        return projectInfo;
    }

    public List<String> getProducts() {
        return products;
    }

    public List<Product> getProductsInfo() {
        return productsInfo;
    }

    /**
     * The code when there is one, otherwise the phone number.
     */
    public String getCodeOrPhone() {
        // An empty code counts as absent. With code "" and phone number "555", the result is
        // "555". If code is null and the phone number is null, the result is null.
        return code != null && code.length() > 0 ? code : phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that super(in) in the Parcel constructor reads them back
        // from the same positions.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.fullName);
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.department);
        dest.writeString(this.position);
        dest.writeString(this.intercomHash);
        // writeParcelable stores the class name with each object, and a null is written too, so
        // any of the three nested objects can be null. Each is read back with its own class's
        // loader.
        dest.writeParcelable(this.typeInfo, flags);
        dest.writeParcelable(this.territoryInfo, flags);
        dest.writeParcelable(this.projectInfo, flags);
        // The id list uses writeStringList, which needs no creator, while productsInfo needs
        // Product.CREATOR to rebuild its objects.
        dest.writeStringList(this.products);
        dest.writeTypedList(this.productsInfo);
    }

    /**
     * Every read here must keep the same order as the writes in writeToParcel. A swapped pair of
     * strings would load silently into the wrong fields, and a mismatch near the nested objects
     * would fail to unparcel.
     */
    protected User(Parcel in) {
        super(in);
        this.code = in.readString();
        this.fullName = in.readString();
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.department = in.readString();
        this.position = in.readString();
        this.intercomHash = in.readString();
        this.typeInfo = in.readParcelable(Type.class.getClassLoader());
        this.territoryInfo = in.readParcelable(Territory.class.getClassLoader());
        this.projectInfo = in.readParcelable(Project.class.getClassLoader());
        this.products = in.createStringArrayList();
        this.productsInfo = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
