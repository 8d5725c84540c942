/*
 * Stores and reads product-variant entities by long key in an ObjectBox box taken from the
 * MFFSObjectbox store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class ProductVariantDAO {

    private Box<ProductVariantEntity> productVariantEntityBox;

    private ProductVariantDAO() {
        productVariantEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProductVariantEntity.class);
    }

    public static ProductVariantDAO getInstance() {
        return new ProductVariantDAO();
    }


    /**
     * Returns the key put assigned; a unique-property clash raises UniqueViolationException.
     */
    public long addProductVariantEntity(ProductVariantEntity productVariantEntity) throws UniqueViolationException {
        return productVariantEntityBox.put(productVariantEntity);
    }

    /**
     * Returns null when no variant has this key.
     */
    public ProductVariantEntity getProductVariantEntity(long id) {
        return productVariantEntityBox.get(id);
    }

}
