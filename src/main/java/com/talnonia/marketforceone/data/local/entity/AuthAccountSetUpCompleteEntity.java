/*
 * Holds twenty-two nullable completion flags, one per data area, and folds them into a single
 * account-setup verdict. The setters store each flag as given. The per-area getters and
 * `isSetUpComplete` read a null flag as false, so an area counts as done only after it is
 * explicitly set to true. The object is Parcelable: `writeToParcel` writes the superclass state
 * and then every flag in a fixed order, and the protected parcel constructor reads them back in
 * that same order. Adding a flag means touching the field list, a setter, a getter, the aggregate
 * check, the writer and the reader together.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends `AbstractBaseEntity`, whose parcel state is written before, and read back before, the
 * flags declared here.
 */
public class AuthAccountSetUpCompleteEntity extends AbstractBaseEntity {

    /**
     * Each flag is a boxed Boolean with package-private access. Null means the flag was never
     * assigned, which is distinct from an explicit false in the parcel but reads the same through
     * every getter.
     */
    Boolean targetMarketsSetUpComplete;
    Boolean visitTypesSetUpComplete;
    Boolean visitCommentsSetUpComplete;
    Boolean leadTypesSetUpComplete;
    Boolean feedbackTypesSetUpComplete;
    Boolean productsSetUpComplete;
    Boolean areasSetUpComplete;
    Boolean targetMarketTypesSetUpComplete;
    Boolean prospectsSetUpComplete;
    Boolean visitsSetUpComplete;
    Boolean questionnairesSetUpComplete;
    Boolean leadsSetUpComplete;
    Boolean routePlansSetUpComplete;
    Boolean feedbackSetUpComplete;
    Boolean restrictedUsersSetUpComplete;
    Boolean unrestrictedUsersSetUpComplete;
    Boolean roomsSetUpComplete;
    Boolean messagesSetUpComplete;
    Boolean calculatorsSetUpComplete;
    Boolean prospectTypesSetUpComplete;
    Boolean prospectSourcesSetUpComplete;
    Boolean tripsSetUpComplete;

    /**
     * Leaves all twenty-two flags null, so a freshly built instance reports `isSetUpComplete()` as
     * false until every setter has been called with true.
     */
    public AuthAccountSetUpCompleteEntity() {
    }

    /**
     * Like the other setters, this accepts null. Passing null makes the matching getter report
     * false again, exactly as passing false would.
     */
    public void setTargetMarketsSetUpComplete(Boolean targetMarketsSetUpComplete) {
        this.targetMarketsSetUpComplete = targetMarketsSetUpComplete;
    }

    public void setVisitTypesSetUpComplete(Boolean visitTypesSetUpComplete) {
        this.visitTypesSetUpComplete = visitTypesSetUpComplete;
    }

    public void setVisitCommentsSetUpComplete(Boolean visitCommentsSetUpComplete) {
        this.visitCommentsSetUpComplete = visitCommentsSetUpComplete;
    }

    public void setLeadTypesSetUpComplete(Boolean leadTypesSetUpComplete) {
        this.leadTypesSetUpComplete = leadTypesSetUpComplete;
    }

    public void setFeedbackTypesSetUpComplete(Boolean feedbackTypesSetUpComplete) {
        this.feedbackTypesSetUpComplete = feedbackTypesSetUpComplete;
    }

    public void setProductsSetUpComplete(Boolean productsSetUpComplete) {
        this.productsSetUpComplete = productsSetUpComplete;
    }

    public void setAreasSetUpComplete(Boolean areasSetUpComplete) {
        this.areasSetUpComplete = areasSetUpComplete;
    }

    /**
     * The name differs from the earlier target-markets setter only by "Types"; the two write
     * separate fields and are checked separately.
     */
    public void setTargetMarketTypesSetUpComplete(Boolean targetMarketTypesSetUpComplete) {
        this.targetMarketTypesSetUpComplete = targetMarketTypesSetUpComplete;
    }

    public void setProspectsSetUpComplete(Boolean prospectsSetUpComplete) {
        this.prospectsSetUpComplete = prospectsSetUpComplete;
    }

    public void setVisitsSetUpComplete(Boolean visitsSetUpComplete) {
        this.visitsSetUpComplete = visitsSetUpComplete;
    }

    public void setQuestionnairesSetUpComplete(Boolean questionnairesSetUpComplete) {
        this.questionnairesSetUpComplete = questionnairesSetUpComplete;
    }

    public void setLeadsSetUpComplete(Boolean leadsSetUpComplete) {
        this.leadsSetUpComplete = leadsSetUpComplete;
    }

    public void setRoutePlansSetUpComplete(Boolean routePlansSetUpComplete) {
        this.routePlansSetUpComplete = routePlansSetUpComplete;
    }

    public void setFeedbackSetUpComplete(Boolean feedbackSetUpComplete) {
        this.feedbackSetUpComplete = feedbackSetUpComplete;
    }

    public void setRestrictedUsersSetUpComplete(Boolean restrictedUsersSetUpComplete) {
        this.restrictedUsersSetUpComplete = restrictedUsersSetUpComplete;
    }

    public void setUnrestrictedUsersSetUpComplete(Boolean unrestrictedUsersSetUpComplete) {
        this.unrestrictedUsersSetUpComplete = unrestrictedUsersSetUpComplete;
    }

    public void setRoomsSetUpComplete(Boolean roomsSetUpComplete) {
        this.roomsSetUpComplete = roomsSetUpComplete;
    }

    public void setMessagesSetUpComplete(Boolean messagesSetUpComplete) {
        this.messagesSetUpComplete = messagesSetUpComplete;
    }

    public void setCalculatorsSetUpComplete(Boolean calculatorsSetUpComplete) {
        this.calculatorsSetUpComplete = calculatorsSetUpComplete;
    }

    public void setProspectTypesSetUpComplete(Boolean prospectTypesSetUpComplete) {
        this.prospectTypesSetUpComplete = prospectTypesSetUpComplete;
    }

    public void setProspectSourcesSetUpComplete(Boolean prospectSourcesSetUpComplete) {
        this.prospectSourcesSetUpComplete = prospectSourcesSetUpComplete;
    }

    /**
     * The last flag in declaration order. It is also the last value written to and read from the
     * parcel, so a new flag added after it must be appended in both places.
     */
    public void setTripsSetUpComplete(Boolean tripsSetUpComplete) {
        this.tripsSetUpComplete = tripsSetUpComplete;
    }

    /**
     * Returns true only when every one of the twenty-two flags is non-null and true. The chain of
     * && stops at the first null or false. For example, with twenty-one flags true and
     * `tripsSetUpComplete` still null, the final clause is false and so is the result. The
     * expression evaluates to a primitive that is autoboxed, so the returned Boolean is never
     * null.
     */
    public Boolean isSetUpComplete() {
        return (targetMarketsSetUpComplete != null && targetMarketsSetUpComplete)
                && (visitTypesSetUpComplete != null && visitTypesSetUpComplete)
                && (visitCommentsSetUpComplete != null && visitCommentsSetUpComplete)
                && (leadTypesSetUpComplete != null && leadTypesSetUpComplete)
                && (feedbackTypesSetUpComplete != null && feedbackTypesSetUpComplete)
                && (productsSetUpComplete != null && productsSetUpComplete)
                && (areasSetUpComplete != null && areasSetUpComplete)
                && (targetMarketTypesSetUpComplete != null && targetMarketTypesSetUpComplete)
                && (prospectsSetUpComplete != null && prospectsSetUpComplete)
                && (visitsSetUpComplete != null && visitsSetUpComplete)
                && (questionnairesSetUpComplete != null && questionnairesSetUpComplete)
                && (leadsSetUpComplete != null && leadsSetUpComplete)
                && (routePlansSetUpComplete != null && routePlansSetUpComplete)
                && (feedbackSetUpComplete != null && feedbackSetUpComplete)
                && (restrictedUsersSetUpComplete != null && restrictedUsersSetUpComplete)
                && (unrestrictedUsersSetUpComplete != null && unrestrictedUsersSetUpComplete)
                && (roomsSetUpComplete != null && roomsSetUpComplete)
                && (messagesSetUpComplete != null && messagesSetUpComplete)
                && (calculatorsSetUpComplete != null && calculatorsSetUpComplete)
                && (prospectTypesSetUpComplete != null && prospectTypesSetUpComplete)
                && (prospectSourcesSetUpComplete != null && prospectSourcesSetUpComplete)
                && (tripsSetUpComplete != null && tripsSetUpComplete);
    }

    /**
     * Each per-area getter checks for null before unboxing, which avoids a NullPointerException on
     * unset flags. Null and false both give false, so callers cannot tell "never set" from
     * "explicitly incomplete" through these methods.
     */
    public Boolean isTargetMarketsSetUpComplete() {
        return (targetMarketsSetUpComplete != null && targetMarketsSetUpComplete);
    }

    public Boolean isVisitTypesSetUpComplete() {
        return (visitTypesSetUpComplete != null && visitTypesSetUpComplete);
    }

    public Boolean isVisitCommentsSetUpComplete() {
        return (visitCommentsSetUpComplete != null && visitCommentsSetUpComplete);
    }

    public Boolean isLeadTypesSetUpComplete() {
        return (leadTypesSetUpComplete != null && leadTypesSetUpComplete);
    }

    public Boolean isFeedbackTypesSetUpComplete() {
        return (feedbackTypesSetUpComplete != null && feedbackTypesSetUpComplete);
    }

    public Boolean isProductsSetUpComplete() {
        return (productsSetUpComplete != null && productsSetUpComplete);
    }

    public Boolean isAreasSetUpComplete() {
        return (areasSetUpComplete != null && areasSetUpComplete);
    }

    public Boolean isTargetMarketTypesSetUpComplete() {
        // This is the check for the "Types" variant. It reads a different field from
        // `isTargetMarketsSetUpComplete`.
        return (targetMarketTypesSetUpComplete != null && targetMarketTypesSetUpComplete);
    }

    public Boolean isProspectsSetUpComplete() {
        return (prospectsSetUpComplete != null && prospectsSetUpComplete);
    }

    public Boolean isVisitsSetUpComplete() {
        return (visitsSetUpComplete != null && visitsSetUpComplete);
    }

    public Boolean isQuestionnairesSetUpComplete() {
        return (questionnairesSetUpComplete != null && questionnairesSetUpComplete);
    }

    public Boolean isLeadsSetUpComplete() {
        return (leadsSetUpComplete != null && leadsSetUpComplete);
    }

    public Boolean isRoutePlansSetUpComplete() {
        return (routePlansSetUpComplete != null && routePlansSetUpComplete);
    }

    public Boolean isFeedbackSetUpComplete() {
        return (feedbackSetUpComplete != null && feedbackSetUpComplete);
    }

    public Boolean isRestrictedUsersSetUpComplete() {
        return (restrictedUsersSetUpComplete != null && restrictedUsersSetUpComplete);
    }

    public Boolean isUnrestrictedUsersSetUpComplete() {
        return (unrestrictedUsersSetUpComplete != null && unrestrictedUsersSetUpComplete);
    }

    public Boolean isRoomsSetUpComplete() {
        return (roomsSetUpComplete != null && roomsSetUpComplete);
    }

    public Boolean isMessagesSetUpComplete() {
        return (messagesSetUpComplete != null && messagesSetUpComplete);
    }

    public Boolean isCalculatorsSetUpComplete() {
        return (calculatorsSetUpComplete != null && calculatorsSetUpComplete);
    }

    public Boolean isProspectTypesSetUpComplete() {
        return (prospectTypesSetUpComplete != null && prospectTypesSetUpComplete);
    }

    public Boolean isProspectSourcesSetUpComplete() {
        return (prospectSourcesSetUpComplete != null && prospectSourcesSetUpComplete);
    }

    /**
     * The final per-area getter. It applies the same null-as-false rule as the others.
     */
    public Boolean isTripsSetUpComplete() {
        return (tripsSetUpComplete != null && tripsSetUpComplete);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the inherited state first because the parcel constructor calls `super(in)` before
        // reading any flag. Swapping that order on one side only would make each side read the
        // other's bytes.
        super.writeToParcel(dest, flags);
        // `writeValue` stores a type tag along with the value, so a null flag is written as null
        // and restored as null rather than as false. The twenty-two writes must stay in the same
        // order as the reads in the parcel constructor.
        dest.writeValue(this.targetMarketsSetUpComplete);
        dest.writeValue(this.visitTypesSetUpComplete);
        dest.writeValue(this.visitCommentsSetUpComplete);
        dest.writeValue(this.leadTypesSetUpComplete);
        dest.writeValue(this.feedbackTypesSetUpComplete);
        dest.writeValue(this.productsSetUpComplete);
        dest.writeValue(this.areasSetUpComplete);
        dest.writeValue(this.targetMarketTypesSetUpComplete);
        dest.writeValue(this.prospectsSetUpComplete);
        dest.writeValue(this.visitsSetUpComplete);
        dest.writeValue(this.questionnairesSetUpComplete);
        dest.writeValue(this.leadsSetUpComplete);
        dest.writeValue(this.routePlansSetUpComplete);
        dest.writeValue(this.feedbackSetUpComplete);
        dest.writeValue(this.restrictedUsersSetUpComplete);
        dest.writeValue(this.unrestrictedUsersSetUpComplete);
        dest.writeValue(this.roomsSetUpComplete);
        dest.writeValue(this.messagesSetUpComplete);
        dest.writeValue(this.calculatorsSetUpComplete);
        dest.writeValue(this.prospectTypesSetUpComplete);
        dest.writeValue(this.prospectSourcesSetUpComplete);
        dest.writeValue(this.tripsSetUpComplete);
    }

    /**
     * Rebuilds an instance from a parcel produced by `writeToParcel`. Reads are positional. If one
     * read is added, removed or reordered without the matching write, every later flag receives
     * its neighbour's value or the read fails.
     */
    protected AuthAccountSetUpCompleteEntity(Parcel in) {
        super(in);
        // `readValue` decodes the tagged value written by `writeValue`, and the cast restores the
        // Boolean type. A stored null comes back as null, so a missing flag keeps reading as
        // incomplete after the round trip.
        this.targetMarketsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.visitTypesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.visitCommentsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.leadTypesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.feedbackTypesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.productsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.areasSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.targetMarketTypesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.prospectsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.visitsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.questionnairesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.leadsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.routePlansSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.feedbackSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.restrictedUsersSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.unrestrictedUsersSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.roomsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.messagesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.calculatorsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.prospectTypesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.prospectSourcesSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The last read. It must line up with the final `writeValue` call in `writeToParcel`.
        this.tripsSetUpComplete = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors or other special objects. The
        // written content is only the superclass state and Boolean values.
        return 0;
    }

    /**
     * Android locates this public static field by the name CREATOR when unparcelling the type.
     * Without it, the entity cannot be read back from a Parcel or Bundle.
     */
    public static final Parcelable.Creator<AuthAccountSetUpCompleteEntity> CREATOR = new Parcelable.Creator<AuthAccountSetUpCompleteEntity>() {
        @Override
        public AuthAccountSetUpCompleteEntity createFromParcel(Parcel source) {
            // Delegates to the protected parcel constructor, which is the only path that restores
            // both the superclass state and the flags.
            return new AuthAccountSetUpCompleteEntity(source);
        }

        @Override
        public AuthAccountSetUpCompleteEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The framework fills
            // it when unparcelling arrays of this entity.
            return new AuthAccountSetUpCompleteEntity[size];
        }
    };
}
