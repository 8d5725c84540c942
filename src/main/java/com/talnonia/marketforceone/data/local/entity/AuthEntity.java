package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

/**
 * The signed-in user: the sign-in token, the user's details and links to the user's type,
 * territory, project and set-up flags. AuthDAO keeps at most one row.
 */
public class AuthEntity extends AbstractBaseUniqueIdEntity {

    /**
     * The cursor sets this on put. Transient, so it is never serialized.
     */
    transient BoxStore __boxStore;

    String token;
    String firstName;
    String middleName;
    String lastName;
    String email;
    String code;
    String department;
    String position;
    String phoneNumber;
    String intercomHash;

    /**
     * The to-one relations must stay non-null: the cursor's put reads their target ids without a
     * null check. No relation is parcelled.
     */
    ToOne<AuthTypeEntity> type = new ToOne<>(this, AuthEntity_.type);
    ToOne<AuthTerritoryEntity> territory = new ToOne<>(this, AuthEntity_.territory);
    ToOne<AuthProjectEntity> project = new ToOne<>(this, AuthEntity_.project);
    ToOne<AuthAccountSetUpCompleteEntity> accountSetUpComplete = new ToOne<>(this, AuthEntity_.accountSetUpComplete);

    /**
     * Backlink of AuthProductEntity.auth.
     */
    ToMany<AuthProductEntity> products = new ToMany<>(this, AuthEntity_.products);

    public AuthEntity() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDepartment() {
        return department;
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

    public String getIntercomHash() {
        return intercomHash;
    }

    public void setIntercomHash(String intercomHash) {
        this.intercomHash = intercomHash;
    }

    public ToOne<AuthTypeEntity> getType() {
        return type;
    }

    public ToOne<AuthTerritoryEntity> getTerritory() {
        return territory;
    }

    public ToOne<AuthProjectEntity> getProject() {
        return project;
    }

    public ToOne<AuthAccountSetUpCompleteEntity> getAccountSetUpComplete() {
        return accountSetUpComplete;
    }

    public ToMany<AuthProductEntity> getProducts() {
        return products;
    }

    /**
     * First, middle and last name, e.g. "Jane Wanjiru Doe". Missing parts are left out; null when
     * there is no name at all.
     */
    public String getFullName() {
        return join(" ", firstName, middleName, lastName);
    }

    /**
     * First and last name only, e.g. "Jane Doe".
     */
    public String getShortName() {
        return join(" ", firstName, lastName);
    }

    /**
     * The initials of the first and last name, e.g. "JD". Null when neither is set.
     */
    public String getAvatarPlaceholder() {
        StringBuilder initials = new StringBuilder();
        if (firstName != null && firstName.length() > 0) initials.append(firstName.substring(0, 1));
        if (lastName != null && lastName.length() > 0) initials.append(lastName.substring(0, 1));
        return initials.length() > 0 ? initials.toString().toUpperCase() : null;
    }

    /**
     * Position and department, e.g. "Sales Agent, Retail". Null when neither is set.
     */
    public String getJobDescription() {
        return join(", ", position, department);
    }

    /**
     * The Authorization header value sent with every request.
     */
    public String getAuthorization() {
        return "Bearer " + token;
    }

    /**
     * The project's own id, or null when no project is linked.
     */
    public String getProjectId() {
        return project.getTarget() != null ? project.getTarget().getId() : null;
    }

    public String getTerritoryAreaId() {
        return territory.getTarget() != null ? territory.getTarget().getAreaId() : null;
    }

    public String getTerritoryRegionId() {
        return territory.getTarget() != null ? territory.getTarget().getRegionId() : null;
    }

    public String getProjectSetingsIso2Code() {
        AuthProjectSettingsEntity settings = getProjectSettings();
        return settings != null ? settings.getCountryIso2Code() : null;
    }

    /**
     * Check-in radius in metres, or null when the project has none.
     */
    public Float getProjectSetingsCheckInRadius() {
        AuthProjectSettingsEntity settings = getProjectSettings();
        return settings != null ? settings.getCheckinRadius() : null;
    }

    /**
     * Drivers are users whose type key is DRIVER, in any case.
     */
    public boolean isDriver() {
        return type.getTarget() != null && "DRIVER".equalsIgnoreCase(type.getTarget().getKey());
    }

    /**
     * The subscription checks read the stored module flags. No project, no modules record or an
     * unset flag all count as not subscribed.
     */
    public boolean projectSubscribedToCalculators() {
        return project.getTarget() != null && project.getTarget().subscribedToCalculators();
    }

    public boolean projectSubscribedToChatSupport() {
        return project.getTarget() != null && project.getTarget().subscribedToChatSupport();
    }

    public boolean projectSubscribedToGeofencing() {
        return project.getTarget() != null && project.getTarget().subscribedToGeofencing();
    }

    public boolean projectSubscribedToMessaging() {
        return project.getTarget() != null && project.getTarget().subscribedToMessaging();
    }

    private AuthProjectSettingsEntity getProjectSettings() {
        return project.getTarget() != null ? project.getTarget().getSettings().getTarget() : null;
    }

    /**
     * Joins the non-empty parts with the separator; null when all are empty.
     */
    private static String join(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) continue;
            if (joined.length() > 0) joined.append(separator);
            joined.append(part.trim());
        }
        return joined.length() > 0 ? joined.toString() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.code);
        dest.writeString(this.department);
        dest.writeString(this.position);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.intercomHash);
    }

    /**
     * Reads in the order writeToParcel wrote.
     */
    protected AuthEntity(Parcel in) {
        super(in);
        this.token = in.readString();
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.code = in.readString();
        this.department = in.readString();
        this.position = in.readString();
        this.phoneNumber = in.readString();
        this.intercomHash = in.readString();
    }

    public static final Parcelable.Creator<AuthEntity> CREATOR = new Parcelable.Creator<AuthEntity>() {
        @Override
        public AuthEntity createFromParcel(Parcel source) {
            return new AuthEntity(source);
        }

        @Override
        public AuthEntity[] newArray(int size) {
            return new AuthEntity[size];
        }
    };
}
