/*
 * Counts auth product entities whose string id field equals a given product id, using a query
 * built anew on each call.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.AuthProductEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProductEntity_;

import io.objectbox.Box;

public class AuthProductDAO {

    private Box<AuthProductEntity> authProductEntityBox;

    private AuthProductDAO() {
        authProductEntityBox = MFFSObjectbox.getBoxStore().boxFor(AuthProductEntity.class);
    }

    public static AuthProductDAO getInstance() {
        return new AuthProductDAO();
    }

    public long getAuthProductEntitiesCount(String productId) {
        // The result is zero when nothing matches and can exceed one if several entities share the
        // same id value.
        return authProductEntityBox.query()
                .equal(AuthProductEntity_.id, productId)
                .build()
                .count();
    }
}
