/*
 * Stores a sales prospect as an ObjectBox entity: personal and contact details, employment data
 * and three dates. It also holds to-many links to owners and notes, and to-one links to activity,
 * source, type, target market and additional fields. Beyond plain accessors, it derives display
 * values: an avatar initial, a business name read through the additionalFields link, dates
 * formatted with a caller-supplied pattern, and a localized employment label. It is also
 * parcelable, but only the scalar fields are parcelled after the superclass data, so relations are
 * not carried across.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.Date;

@Entity
public class ProspectEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Holds the store these relation fields resolve against; transient keeps it from being stored
     * as a property.
     */
    transient BoxStore __boxStore;

    /**
     * Relation fields are constructed against this object and their RelationInfo in
     * ProspectEntity_; links are read and changed through these objects rather than stored here as
     * ids.
     */
    ToMany<ProspectOwnerEntity> owners = new ToMany<>(this, ProspectEntity_.owners);

    ToMany<ProspectNoteEntity> notes = new ToMany<>(this, ProspectEntity_.notes);

    ToOne<ProspectActivityEntity> activity = new ToOne<>(this, ProspectEntity_.activity);

    ToOne<ProspectProspectSourceEntity> source = new ToOne<>(this, ProspectEntity_.source);

    ToOne<ProspectProspectTypeEntity> prospectType = new ToOne<>(this, ProspectEntity_.prospectType);

    ToOne<ProspectTargetMarketEntity> targetMarket = new ToOne<>(this, ProspectEntity_.targetMarket);

    ToOne<ProspectAdditionalFieldsEntity> additionalFields = new ToOne<>(this, ProspectEntity_.additionalFields);

    String name;
    String phone;
    String gender;
    String idNumber;
    Date dateOfBirth;
    Date dueAt;
    Date followUpAt;
    String email;
    String physicalAddress;
    Boolean employed;
    String employeeNumber;
    String occupation;

    /**
     * Required by ObjectBox to make database operations
     */
    public ProspectEntity() {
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public ToOne<ProspectAdditionalFieldsEntity> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(ToOne<ProspectAdditionalFieldsEntity> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Date getDueAt() {
        return dueAt;
    }

    public void setDueAt(Date dueAt) {
        this.dueAt = dueAt;
    }

    public Date getFollowUpAt() {
        return followUpAt;
    }

    public void setFollowUpAt(Date followUpAt) {
        this.followUpAt = followUpAt;
    }

    public ToOne<ProspectTargetMarketEntity> getTargetMarket() {
        return targetMarket;
    }

    public void setTargetMarket(ToOne<ProspectTargetMarketEntity> targetMarket) {
        this.targetMarket = targetMarket;
    }

    public ToOne<ProspectProspectTypeEntity> getProspectType() {
        return prospectType;
    }

    public void setProspectType(ToOne<ProspectProspectTypeEntity> prospectType) {
        this.prospectType = prospectType;
    }

    public ToOne<ProspectProspectSourceEntity> getSource() {
        return source;
    }

    public void setSource(ToOne<ProspectProspectSourceEntity> source) {
        this.source = source;
    }

    public ToMany<ProspectNoteEntity> getNotes() {
        return notes;
    }

    public void setNotes(ToMany<ProspectNoteEntity> notes) {
        this.notes = notes;
    }

    public ToMany<ProspectOwnerEntity> getOwners() {
        return owners;
    }

    public void setOwners(ToMany<ProspectOwnerEntity> owners) {
        this.owners = owners;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public void setPhysicalAddress(String physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    public Boolean getEmployed() {
        return employed;
    }

    public void setEmployed(Boolean employed) {
        this.employed = employed;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public ToOne<ProspectActivityEntity> getActivity() {
        return activity;
    }

    public void setActivity(ToOne<ProspectActivityEntity> activity) {
        this.activity = activity;
    }

    /**
     * Returns the first character of name for an avatar, so "Maria" gives "M"; a null or empty
     * name gives null.
     */
    public String getAvatarPlaceholder() {
        if (name != null && name.length() > 0) {
            return name.substring(0, 1);
        }
        return null;
    }

    /**
     * Follows the additionalFields link, which may load the target from the store, and returns its
     * businessName; with no linked target the result is null.
     */
    public String getBusinessName() {
        if (this.additionalFields.getTarget() != null) {
            return  this.additionalFields.getTarget().getBusinessName();
        }
        return null;
    }

    /**
     * Formats with android.text.format.DateFormat, so format is one of its patterns; the pattern
     * "yyyy", for example, returns only the four-digit year. A missing date returns null instead
     * of being formatted.
     */
    public String getDateOfBirth(String format) {

        if (dateOfBirth == null) {
            return null;
        }

        return DateFormat.format(format, dateOfBirth).toString();
    }

    /**
     * Same formatting rule as getDateOfBirth(String), applied to dueAt.
     */
    public String getDueAt(String format) {

        if (dueAt == null) {
            return null;
        }

        return DateFormat.format(format, dueAt).toString();
    }

    /**
     * Same rule for followUpAt: a null date gives null, otherwise the pattern is applied.
     */
    public String getFollowUpAt(String format) {
        if (followUpAt == null) {
            return null;
        }
        return DateFormat.format(format, followUpAt).toString();
    }

    /**
     * Treats a null employed as false, so the returned Boolean is never null even though the field
     * can be.
     */
    public Boolean isEmployed() {
        return employed != null && employed;
    }

    /**
     * Picks one of two string resources from the application context, so the label follows the
     * app's current locale; a null employment value counts as not employed.
     */
    public String getEmploymentStatus() {
        if (isEmployed()) {
            return MF1Application.getContext().getString(R.string.msg_employed);
        } else {
            return MF1Application.getContext().getString(R.string.msg_not_employed);
        }
    }

    /**
     * Write order defines the parcel layout and must match the Parcel constructor. Dates go out as
     * epoch milliseconds with -1 standing for null, and employed uses writeValue so that null,
     * true and false stay distinct.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.idNumber);
        dest.writeLong(this.dateOfBirth != null ? this.dateOfBirth.getTime() : -1);
        dest.writeLong(this.dueAt != null ? this.dueAt.getTime() : -1);
        dest.writeLong(this.followUpAt != null ? this.followUpAt.getTime() : -1);
        dest.writeString(this.email);
        dest.writeString(this.physicalAddress);
        dest.writeValue(this.employed);
        dest.writeString(this.employeeNumber);
        dest.writeString(this.occupation);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a date read back as -1 becomes
     * null, and any other value becomes a Date with those milliseconds.
     */
    protected ProspectEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.idNumber = in.readString();
        long tmpDateOfBirth = in.readLong();
        this.dateOfBirth = tmpDateOfBirth == -1 ? null : new Date(tmpDateOfBirth);
        long tmpDueAt = in.readLong();
        this.dueAt = tmpDueAt == -1 ? null : new Date(tmpDueAt);
        long tmpFollowUpAt = in.readLong();
        this.followUpAt = tmpFollowUpAt == -1 ? null : new Date(tmpFollowUpAt);
        this.email = in.readString();
        this.physicalAddress = in.readString();
        // readValue needs a class loader to rebuild the boxed Boolean, and it returns null when
        // null was written.
        this.employed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.employeeNumber = in.readString();
        this.occupation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild ProspectEntity instances and arrays from parcels.
     */
    public static final Parcelable.Creator<ProspectEntity> CREATOR = new Parcelable.Creator<ProspectEntity>() {
        @Override
        public ProspectEntity createFromParcel(Parcel source) {
            return new ProspectEntity(source);
        }

        @Override
        public ProspectEntity[] newArray(int size) {
            return new ProspectEntity[size];
        }
    };
}
