package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.local.entity.AuthEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.Query;

/**
 * A class to access the stored auth entity in the db
 */
public class AuthDAO {
    private Box<AuthEntity> authEntityBox;

    private AuthDAO() {
        authEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthEntity.class);
    }

    public static AuthDAO getInstance() {
        return new AuthDAO();
    }

    /**
     * Keeps at most one auth row, so getCurrentUser has a single candidate.
     */
    private void addAuth(AuthEntity authEntity) throws UniqueViolationException {
        //delete any existing entries before adding a new one
        authEntityBox.removeAll();
        authEntityBox.put(authEntity);
    }

    /**
     * Save the auth data locally, replacing any existing entry
     *
     * @param authEntity The auth data to store
     */
    public void setCurrentUser(AuthEntity authEntity) {
        addAuth(authEntity);
    }

    /**
     * Get the current auth object, or null if none is stored
     */
    public AuthEntity getCurrentUser() {
        // Sorts newest id first, so if several rows exist, the last inserted one is returned.
        Query<AuthEntity> query = authEntityBox.query()
                .orderDesc(AuthEntity_.__ID_PROPERTY).build();

        if (query.count() != 0) {
            return query.findFirst();
        }
        return null;
    }

    /**
     * A plain put. It updates in place only when the entity carries an existing box id; with id 0
     * it adds a second row, which getCurrentUser then prefers.
     */
    public void updateCurrentUser(AuthEntity authEntity) {
        authEntityBox.put(authEntity);
    }

    /**
     * True when any AuthProductEntity row's string id equals productId.
     */
    public boolean currentUserSells(String productId) {
        return AuthProductDAO.getInstance().getAuthProductEntitiesCount(productId) > 0;
    }

    /**
     * Needs a stored current user, or getCurrentUser returns null and this throws
     * NullPointerException. The linked project and setup rows are removed by target id before the
     * auth row.
     */
    public void deleteCurrentUser() {
        //delete project
        AuthProjectDAO.getInstance().deleteAuthProjectEntity(getCurrentUser().getProject().getTargetId());
        //delete accountSetUpComplete
        AuthAccountSetUpCompleteDAO.getInstance().deleteAuthAccountSetUpCompleteEntity(getCurrentUser().getAccountSetUpComplete().getTargetId());
        //delete auth
        authEntityBox.remove(getCurrentUser());
    }

}
