/*
 * Stored feedback record holding a message and to-one links to a product, a feedback type and a
 * prospect, each a ToOne bound to the matching relation in FeedbackEntity_. Parcelling carries the
 * base class fields and the message only.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class FeedbackEntity extends AbstractBaseUniqueIdEntity {

    String message;

    /**
     * Each ToOne is created with this entity and its relation info, which binds the link to this
     * object and to that relation.
     */
    ToOne<FeedbackProductEntity> product = new ToOne<>(this, FeedbackEntity_.product);

    ToOne<FeedbackFeedbackTypeEntity> type = new ToOne<>(this, FeedbackEntity_.type);

    ToOne<FeedbackProspectEntity> prospect = new ToOne<>(this, FeedbackEntity_.prospect);

    /**
     * Used to resolve relations
     */
    transient BoxStore __boxStore;

    public FeedbackEntity() {
        super();
    }

    public ToOne<FeedbackProspectEntity> getProspect() {
        return prospect;
    }

    public void setProspect(ToOne<FeedbackProspectEntity> prospect) {
        this.prospect = prospect;
    }

    public ToOne<FeedbackFeedbackTypeEntity> getType() {
        return type;
    }

    public void setType(ToOne<FeedbackFeedbackTypeEntity> type) {
        this.type = type;
    }

    public ToOne<FeedbackProductEntity> getProduct() {
        return product;
    }

    public void setProduct(ToOne<FeedbackProductEntity> product) {
        this.product = product;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Parcelable **/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Links are not written to the parcel. An instance rebuilt from a parcel gets fresh ToOne
        // holders from the field initializers, so any targets must be set or loaded again.
        super.writeToParcel(dest, flags);
        dest.writeString(message);
    }

    protected FeedbackEntity(Parcel in) {
        super(in);
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FeedbackEntity> CREATOR = new Parcelable.Creator<FeedbackEntity>() {
        @Override
        public FeedbackEntity createFromParcel(Parcel source) {
            return new FeedbackEntity(source);
        }

        @Override
        public FeedbackEntity[] newArray(int size) {
            return new FeedbackEntity[size];
        }
    };

}
