package com.talnonia.marketforceone.common.util;

import com.talnonia.marketforceone.data.local.entity.AuthEntity;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

/**
 * Registers the app's user with Intercom.
 */
public class MF1IntercomUtil {

    private MF1IntercomUtil() {
    }

    /**
     * With no user, registers an unidentified user. Otherwise registers the user by id, with the
     * email, name and phone the user has; the Intercom hash, when set, is passed first for identity
     * verification.
     */
    public static void register(AuthEntity authEntity) {
        if (authEntity == null) {
            Intercom.client().registerUnidentifiedUser();
            return;
        }

        if (authEntity.getIntercomHash() != null) {
            Intercom.client().setUserHash(authEntity.getIntercomHash());
        }

        UserAttributes.Builder userAttributes = new UserAttributes.Builder()
                .withName(authEntity.getFullName());
        if (authEntity.getPhoneNumber() != null) {
            userAttributes.withPhone(authEntity.getPhoneNumber());
        }

        Registration registration = Registration.create().withUserId(authEntity.getId());
        if (authEntity.getEmail() != null) {
            registration.withEmail(authEntity.getEmail());
        }
        registration.withUserAttributes(userAttributes.build());

        Intercom.client().registerIdentifiedUser(registration);
    }
}
