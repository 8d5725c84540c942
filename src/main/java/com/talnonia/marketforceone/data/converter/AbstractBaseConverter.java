/*
 * Base for converters that turn server response models and stored entities into local entity
 * objects, stamping each result as synced or not synced. The generic helpers build the target type
 * by reflection from its Class. They copy the id and audit fields from the source, set live state
 * "SYNCED" with status 200 and a timestamped comment, and log and return null if anything throws.
 * toLocalEntity works the other way: it marks an object made on the device as not synced and
 * attributes it to the current user. The DAO and the current user are read once in the constructor
 * and shared by every conversion the instance performs.
 */
package com.talnonia.marketforceone.data.converter;

import android.text.format.DateFormat;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseIdOnlyEntity;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseNonUniqueIdEntity;
import com.talnonia.marketforceone.data.local.entity.AbstractBaseUniqueIdEntity;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.remote.model.response.AbstractBaseResponseModel;

import java.util.Calendar;

import timber.log.Timber;

public abstract class AbstractBaseConverter {

    protected AuthDAO authDAO;
    protected AuthEntity currentUser;

    /**
     * The current user is captured here, not on each call, so a long-lived instance keeps
     * whichever user was current when it was built; toLocalEntity needs that value to be non-null.
     */
    protected AbstractBaseConverter() {
        this.authDAO = AuthDAO.getInstance();
        this.currentUser = authDAO.getCurrentUser();
    }

    protected <T extends AbstractBaseIdOnlyEntity> T toAbstractBaseIdOnlyEntity(AbstractBaseResponseModel abstractBaseResponseModel, Class<T> abstractBaseIdOnlyEntity) {
        try {
            // Reflection needs the target class to have an accessible no-argument constructor. A
            // null source also ends in the catch, because getId() throws there, so every failure
            // reaches callers only as a null result.
            return (T) abstractBaseIdOnlyEntity.newInstance().setId(abstractBaseResponseModel.getId());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The result is marked as matching the server: state "SYNCED", code 200 and a message holding
     * the moment of conversion. The id and the created-by, created-at and updated-at values are
     * copied from the response.
     */
    protected <T extends AbstractBaseUniqueIdEntity> T toAbstractBaseUniqueIdEntity(AbstractBaseResponseModel abstractBaseResponseModel, Class<T> abstractBaseUniqueIdEntity) {
        try {
            return (T) abstractBaseUniqueIdEntity
                    .newInstance()
                    .setId(abstractBaseResponseModel.getId())
                    .setLiveState("SYNCED")
                    .setLiveStatusCode(200)
                    .setLiveComment(getSyncedLiveMessage())
                    .setCreatedBy(abstractBaseResponseModel.getCreatedBy())
                    .setCreatedAt(abstractBaseResponseModel.getCreatedAt())
                    .setUpdatedAt(abstractBaseResponseModel.getUpdatedAt());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Copies between two unique-id entity types. Only the server id and audit fields carry over;
     * the source's local id is not kept.
     */
    protected <T extends AbstractBaseUniqueIdEntity> T toAbstractBaseUniqueIdEntity(AbstractBaseUniqueIdEntity abstractBaseUniqueIdEntity, Class<T> abstractBaseNewUniqueIdEntity) {
        try {
            return (T) abstractBaseNewUniqueIdEntity
                    .newInstance()
                    .setId(abstractBaseUniqueIdEntity.getId())
                    .setLiveState("SYNCED")
                    .setLiveStatusCode(200)
                    .setLiveComment(getSyncedLiveMessage())
                    .setCreatedBy(abstractBaseUniqueIdEntity.getCreatedBy())
                    .setCreatedAt(abstractBaseUniqueIdEntity.getCreatedAt())
                    .setUpdatedAt(abstractBaseUniqueIdEntity.getUpdatedAt());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    protected <T extends AbstractBaseUniqueIdEntity> T toAbstractBaseUniqueIdEntity(AbstractBaseNonUniqueIdEntity abstractBaseNonUniqueIdEntity, Class<T> abstractBaseUniqueIdEntity) {
        try {
            return (T) abstractBaseUniqueIdEntity
                    .newInstance()
                    .setId(abstractBaseNonUniqueIdEntity.getId())
                    .setLiveState("SYNCED")
                    .setLiveStatusCode(200)
                    .setLiveComment(getSyncedLiveMessage())
                    .setCreatedBy(abstractBaseNonUniqueIdEntity.getCreatedBy())
                    .setCreatedAt(abstractBaseNonUniqueIdEntity.getCreatedAt())
                    .setUpdatedAt(abstractBaseNonUniqueIdEntity.getUpdatedAt());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Changes and returns the given object itself instead of building a new one. Its live comment
     * becomes the not-synced text and it is attributed to the current user, while its live state
     * and status code are left as they were. Created and updated times come from two separate
     * timestamp reads.
     */
    public AbstractBaseUniqueIdEntity toLocalEntity(AbstractBaseUniqueIdEntity abstractBaseLiveEntity) {
        abstractBaseLiveEntity.setLiveComment(getNotSyncedLiveMessage());
        abstractBaseLiveEntity.setCreatedBy(currentUser.getId());
        abstractBaseLiveEntity.setCreatedAt(AbstractBaseUniqueIdEntity.getCurrentTimeStamp());
        abstractBaseLiveEntity.setUpdatedAt(AbstractBaseUniqueIdEntity.getCurrentTimeStamp());
        return abstractBaseLiveEntity;
    }


    protected <T extends AbstractBaseNonUniqueIdEntity> T toAbstractBaseNonUniqueIdEntity(AbstractBaseResponseModel abstractBaseResponseModel, Class<T> abstractBaseNonUniqueIdEntity) {
        try {
            return (T) abstractBaseNonUniqueIdEntity
                    .newInstance()
                    .setId(abstractBaseResponseModel.getId())
                    .setLiveState("SYNCED")
                    .setLiveStatusCode(200)
                    .setLiveComment(getSyncedLiveMessage())
                    .setCreatedBy(abstractBaseResponseModel.getCreatedBy())
                    .setCreatedAt(abstractBaseResponseModel.getCreatedAt())
                    .setUpdatedAt(abstractBaseResponseModel.getUpdatedAt());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Unlike the unique-id variants, copying into a non-unique-id entity stores the source's local
     * id as the origin id, so the new row can be traced back to the row it came from.
     */
    protected <T extends AbstractBaseNonUniqueIdEntity> T toAbstractBaseNonUniqueIdEntity(AbstractBaseUniqueIdEntity abstractBaseUniqueIdEntity, Class<T> abstractBaseNonUniqueIdEntity) {
        try {
            return (T) abstractBaseNonUniqueIdEntity
                    .newInstance()
                    .setId(abstractBaseUniqueIdEntity.getId())
                    .setOriginId(abstractBaseUniqueIdEntity.getLocalId())
                    .setLiveState("SYNCED")
                    .setLiveStatusCode(200)
                    .setLiveComment(getSyncedLiveMessage())
                    .setCreatedBy(abstractBaseUniqueIdEntity.getCreatedBy())
                    .setCreatedAt(abstractBaseUniqueIdEntity.getCreatedAt())
                    .setUpdatedAt(abstractBaseUniqueIdEntity.getUpdatedAt());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Same copy as above but from a non-unique-id source; its local id again becomes the origin
     * id.
     */
    protected <T extends AbstractBaseNonUniqueIdEntity> T toAbstractBaseNonUniqueIdEntity(AbstractBaseNonUniqueIdEntity abstractBaseNonUniqueIdEntity, Class<T> abstractBaseNewNonUniqueIdEntity) {
        try {
            return (T) abstractBaseNewNonUniqueIdEntity
                    .newInstance()
                    .setId(abstractBaseNonUniqueIdEntity.getId())
                    .setOriginId(abstractBaseNonUniqueIdEntity.getLocalId())
                    .setLiveState("SYNCED")
                    .setLiveStatusCode(200)
                    .setLiveComment(getSyncedLiveMessage())
                    .setCreatedBy(abstractBaseNonUniqueIdEntity.getCreatedBy())
                    .setCreatedAt(abstractBaseNonUniqueIdEntity.getCreatedAt())
                    .setUpdatedAt(abstractBaseNonUniqueIdEntity.getUpdatedAt());
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Reads the clock once, so the date and time parts describe the same instant. The result joins
     * the synced-on text, the date as two-digit day, short month name and four-digit year, the at
     * text, and a 24-hour time with seconds. No spaces are added here, so any spacing has to come
     * from the string resources.
     */
    public static String getSyncedLiveMessage() {
        Calendar cal = Calendar.getInstance();
        return MF1Application.getContext().getString(R.string.msg_synced_on) + DateFormat.format("dd MMM yyyy", cal) + MF1Application.getContext().getString(R.string.msg_at) + DateFormat.format("HH:mm:ss", cal);
    }

    public static String getNotSyncedLiveMessage() {
        // Fixed text with no timestamp, unlike the synced message.
        return MF1Application.getContext().getString(R.string.msg_not_synced);
    }

}
