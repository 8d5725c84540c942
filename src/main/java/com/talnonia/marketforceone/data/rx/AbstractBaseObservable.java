package com.talnonia.marketforceone.data.rx;

import android.text.format.DateFormat;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;

import io.objectbox.Box;

import java.util.Calendar;

/**
 * AbstractBaseObservable supplies procedures for creating observables on further after MF1 commands are issued
 */
public abstract class AbstractBaseObservable {

    protected Box<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntityBox;

    protected AuthDAO authDAO = AuthDAO.getInstance();

    /**
     * Read once when the instance is built, so each singleton subclass keeps the user who was
     * signed in at that moment.
     */
    protected AuthEntity currentUser = authDAO.getCurrentUser();

    protected AbstractBaseObservable() {
        remoteToLocalSyncRequestEntityBox = MFFSObjectbox.getBoxStore().boxFor(RemoteToLocalSyncRequestEntity.class);
    }

    public static String getSyncedLiveMessage() {
        // One Calendar instance feeds both the date and the time, so the two parts of the message
        // describe the same moment.
        Calendar calendar = Calendar.getInstance();
        return MF1Application.getContext().getString(R.string.msg_synced_on)
                .concat(DateFormat.format("dd MMM yyyy", calendar).toString())
                .concat(MF1Application.getContext().getString(R.string.msg_at))
                .concat(DateFormat.format("HH:mm:ss", calendar).toString());
    }

    static public String getNotSyncedLiveMessage() {
        return MF1Application.getContext().getString(R.string.msg_not_synced);
    }
}
