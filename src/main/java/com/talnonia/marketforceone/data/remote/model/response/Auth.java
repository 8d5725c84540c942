package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body and answer of the auth calls. Only the fields a call needs are set before it is posted, and
 * Gson leaves the null ones out. The OTP reset answers are passed on between the reset screens (as
 * "bundle_auth") and posted again at the next step, so everything is parcelled.
 */
public class Auth implements Parcelable {

    public static final String PURPOSE_PASSWORD_RESET = "PASSWORD_RESET";

    /**
     * Email or employee code.
     */
    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    @SerializedName("old_password")
    String oldPassword;

    @SerializedName("new_password")
    String newPassword;

    @SerializedName("new_password_confirm")
    String newPasswordConfirm;

    @SerializedName("phone_number")
    String phoneNumber;

    @SerializedName("purpose")
    String purpose;

    /**
     * The JWT in a login or refresh answer; the OTP code or the reset token in the reset steps.
     */
    @SerializedName("token")
    String token;

    /**
     * The signed-in user, in the login answer.
     */
    @SerializedName("user")
    User user;


    public Auth() {
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordConfirm(String newPasswordConfirm) {
        this.newPasswordConfirm = newPasswordConfirm;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.oldPassword);
        dest.writeString(this.newPassword);
        dest.writeString(this.newPasswordConfirm);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.purpose);
        dest.writeString(this.token);
        dest.writeParcelable(this.user, flags);
    }

    protected Auth(Parcel in) {
        this.username = in.readString();
        this.password = in.readString();
        this.oldPassword = in.readString();
        this.newPassword = in.readString();
        this.newPasswordConfirm = in.readString();
        this.phoneNumber = in.readString();
        this.purpose = in.readString();
        this.token = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<Auth> CREATOR = new Parcelable.Creator<Auth>() {
        @Override
        public Auth createFromParcel(Parcel source) {
            return new Auth(source);
        }

        @Override
        public Auth[] newArray(int size) {
            return new Auth[size];
        }
    };
}
