/*
 * Holds one lead in ObjectBox: its level, money figures, term, interest, reject reason and
 * external id. It links one-to-one to a prospect, lead type, product, visit and activity, and
 * one-to-many to notes and owners. Helper methods work out an installment, read the prospect's id
 * and phone through its ToOne, and build a value string. That string is prefixed with the currency
 * of the current user's project, fetched through AuthDAO. As a Parcelable it writes only the plain
 * fields after the base class's, so none of the relations travel in the parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class LeadEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Level values for this lead; setLevel accepts any string and does not check it against these.
     */
    public static final String LEVEL_LEAD = "LEAD";
    public static final String LEVEL_APPLICATION = "APPLICATION";
    public static final String LEVEL_CONVERSION = "CONVERSION";
    public static final String LEVEL_REJECTED = "REJECTED";

    /**
     * Store reference for this entity; transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;
    ToOne<LeadProspectEntity> prospect = new ToOne<>(this, LeadEntity_.prospect);
    ToOne<LeadLeadTypeEntity> type = new ToOne<>(this, LeadEntity_.type);
    String level;
    Double affordability;
    Double value;
    Double actualValue;
    String externalId;
    ToOne<LeadProductEntity> product = new ToOne<>(this, LeadEntity_.product);
    Integer term;
    Double interest;
    String rejectReason;
    ToOne<LeadVisitEntity> visit = new ToOne<>(this, LeadEntity_.visit);
    ToOne<LeadActivityEntity> activity = new ToOne<>(this, LeadEntity_.activity);
    /**
     * To-many links; like the ToOne fields above, they are not written to the parcel.
     */
    ToMany<LeadNoteEntity> notes = new ToMany<>(this, LeadEntity_.notes);
    ToMany<LeadOwnerEntity> owners = new ToMany<>(this, LeadEntity_.owners);

    public LeadEntity() {}

    public ToOne<LeadProspectEntity> getProspect() {
        return prospect;
    }

    public void setProspect(ToOne<LeadProspectEntity> prospect) {
        this.prospect = prospect;
    }

    public ToOne<LeadLeadTypeEntity> getType() {return type;}

    public void setType(ToOne<LeadLeadTypeEntity> type) {this.type = type;}

    public ToOne<LeadProductEntity> getProduct() {
        return product;
    }

    public void setProduct(ToOne<LeadProductEntity> product) {
        this.product = product;
    }

    public ToOne<LeadVisitEntity> getVisit() {
        return visit;
    }

    public void setVisit(ToOne<LeadVisitEntity> visit) {
        this.visit = visit;
    }

    public ToOne<LeadActivityEntity> getActivity() {return activity;}

    public void setActivity(ToOne<LeadActivityEntity> activity) {this.activity = activity;}

    public ToMany<LeadNoteEntity> getNotes() {return notes;}

    public void setNotes(ToMany<LeadNoteEntity> notes) {this.notes = notes;}

    public ToMany<LeadOwnerEntity> getOwners() {return owners;}

    public void setOwners(ToMany<LeadOwnerEntity> owners) {this.owners = owners;}

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {this.level = level;}

    public Double getAffordability() {
        return affordability;
    }

    public void setAffordability(Double affordability) {
        this.affordability = affordability;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getActualValue() {
        return actualValue;
    }

    public void setActualValue(Double actualValue) {
        this.actualValue = actualValue;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public Double getInterest() {
        return interest;
    }

    public void setInterest(Double interest) {this.interest = interest;}

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Divides value by term, e.g. 12000.0 over 12 gives 1000.0; a zero term returns 0 instead of
     * the Infinity that double division would give, and a null term or value throws
     * NullPointerException on unboxing.
     */
    public double getInstallment() {
        if (term == 0) {
            return 0;
        } else {
            return value / term;
        }
    }

    public String getProspectId() {

        // Null when no prospect is linked; getTarget is called twice, once for the check and once
        // for the read.
        return prospect.getTarget() != null ? prospect.getTarget().getId() : null;
    }

    public String getProspectPhone() {
        return prospect.getTarget() != null ? prospect.getTarget().getPhone() : null;
    }

    /**
     * The result is the currency, then the chr_space resource, then the value, e.g. no current
     * user and a null value give just "0.0".
     */
    public String getValueToString() {
        StringBuilder stringBuilder = new StringBuilder();
        AuthEntity currentUser = AuthDAO.getInstance().getCurrentUser();
        if (currentUser != null) {
            // A currency is added only when both the project and its settings are linked;
            // otherwise there is no prefix at all.
            if (currentUser.getProject().getTarget() != null
                    && currentUser.getProject().getTarget().getSettings().getTarget() != null) {
                stringBuilder.append(currentUser.getProject().getTarget().getSettings().getTarget().getCurrency());
            }
        }

        // The separator follows only a non-empty prefix, so an empty or missing currency leaves no
        // leading separator.
        if (stringBuilder.length() > 0) {
            stringBuilder.append(MF1Application.getContext().getString(R.string.chr_space));
        }
        if (value != null) {
            // append(double) uses Double.toString, so 1500 prints as "1500.0" and values of ten
            // million or more switch to exponent form such as "1.0E7".
            stringBuilder.append(value);
        } else {
            stringBuilder.append((double) 0);
        }

        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.level);
        // writeValue keeps nulls of the boxed fields; the constructor reads them back with
        // readValue in this same order.
        dest.writeValue(this.affordability);
        dest.writeValue(this.value);
        dest.writeValue(this.actualValue);
        dest.writeString(this.externalId);
        dest.writeValue(this.term);
        dest.writeValue(this.interest);
        dest.writeString(this.rejectReason);
    }

    /**
     * Reads in writeToParcel's order after the base fields; the relation fields keep the empty
     * ToOne and ToMany objects built by their initializers.
     */
    protected LeadEntity(Parcel in) {
        super(in);
        this.level = in.readString();
        this.affordability = (Double) in.readValue(Double.class.getClassLoader());
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.actualValue = (Double) in.readValue(Double.class.getClassLoader());
        this.externalId = in.readString();
        this.term = (Integer) in.readValue(Integer.class.getClassLoader());
        this.interest = (Double) in.readValue(Double.class.getClassLoader());
        this.rejectReason = in.readString();
    }

    /**
     * Used by Android to rebuild leads, or arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<LeadEntity> CREATOR = new Parcelable.Creator<LeadEntity>() {
        @Override
        public LeadEntity createFromParcel(Parcel source) {
            return new LeadEntity(source);
        }

        @Override
        public LeadEntity[] newArray(int size) {
            return new LeadEntity[size];
        }
    };
}
