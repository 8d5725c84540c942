/*
 * Inserts or updates product-type entities in an ObjectBox box obtained from the MFFSObjectbox
 * store when each DAO is created.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProductTypeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class ProductTypeDAO {

    private Box<ProductTypeEntity> productTypeEntityBox;

    private ProductTypeDAO() {
        productTypeEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProductTypeEntity.class);
    }

    public static ProductTypeDAO getInstance() {
        return new ProductTypeDAO();
    }


    /**
     * Returns the key put assigned, new when the entity's key was zero.
     */
    public long addProductTypeEntity(ProductTypeEntity productTypeEntity) throws UniqueViolationException {
        return productTypeEntityBox.put(productTypeEntity);
    }

}
