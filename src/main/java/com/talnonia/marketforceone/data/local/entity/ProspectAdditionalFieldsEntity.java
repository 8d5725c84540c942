/*
 * Holds a business name for a prospect as an ObjectBox entity with a to-one link back to its
 * ProspectEntity, and makes it parcelable. ProspectAdditionalFieldsEntity_ describes its stored
 * layout and ProspectAdditionalFieldsEntityCursor writes it. The parcel form adds only
 * businessName to what the superclass writes, so the prospect link does not travel with a
 * parcelled copy.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class ProspectAdditionalFieldsEntity extends AbstractBaseNonUniqueIdEntity {
    /**
     * Set by the cursor after each put so the relation can resolve against the store; transient
     * keeps it from being stored as a property.
     */
    transient BoxStore __boxStore;

    /**
     * The link is persisted through the prospectId column declared in
     * ProspectAdditionalFieldsEntity_, not as a field of this class.
     */
    ToOne<ProspectEntity> prospect = new ToOne<ProspectEntity>(this, ProspectAdditionalFieldsEntity_.prospect);

    String businessName;

    /* Required by ObjectBox to make database operations */
    public ProspectAdditionalFieldsEntity() {
    }

    public ToOne<ProspectEntity> getProspect() {
        return prospect;
    }

    public void setProspect(ToOne<ProspectEntity> prospect) {
        this.prospect = prospect;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.businessName);
    }

    /**
     * Reads must follow the order writeToParcel uses: superclass fields first, then businessName.
     */
    protected ProspectAdditionalFieldsEntity(Parcel in) {
        super(in);
        this.businessName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProspectAdditionalFieldsEntity> CREATOR = new Parcelable.Creator<ProspectAdditionalFieldsEntity>() {
        @Override
        public ProspectAdditionalFieldsEntity createFromParcel(Parcel source) {
            return new ProspectAdditionalFieldsEntity(source);
        }

        @Override
        public ProspectAdditionalFieldsEntity[] newArray(int size) {
            return new ProspectAdditionalFieldsEntity[size];
        }
    };
}
