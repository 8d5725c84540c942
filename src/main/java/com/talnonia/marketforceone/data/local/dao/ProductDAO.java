/*
 * Handles product entities in an ObjectBox box: single and list writes, lookup by long key or
 * string id, and removal.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class ProductDAO {

    private Box<ProductEntity> productEntityBox;

    private ProductDAO() {
        productEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProductEntity.class);
    }

    public static ProductDAO getInstance() {
        return new ProductDAO();
    }

    /**
     * Discards the key put returns; ObjectBox writes an assigned key back into the entity's id
     * field, so callers can read it there.
     */
    public void addOrUpdateProductEntity(ProductEntity productEntity) throws UniqueViolationException {
        productEntityBox.put(productEntity);
    }

    public void addProductEntities(List<ProductEntity> productEntities) throws UniqueViolationException {
        productEntityBox.put(productEntities);
    }

    public ProductEntity getProductEntity(long id) {
        return productEntityBox.get(id);
    }

    /**
     * findUnique returns null for no match and throws when more than one product has this id.
     */
    public ProductEntity getProductEntity(String id) {
        return productEntityBox.query().equal(ProductEntity_.id, id).build().findUnique();
    }

    public void deleteProductEntity(ProductEntity productEntity) {
        productEntityBox.remove(productEntity);
    }

}
