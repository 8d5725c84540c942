/*
 * Reads calculator product entities by box id and deletes all products of a calculator. Before
 * removing the products themselves, it first passes each one to the variant DAO so that its
 * variants and their dependents are removed.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity;

import io.objectbox.Box;

import java.util.List;

public class CalculatorProductDAO {

    private Box<CalculatorProductEntity> calculatorProductEntityBox;

    private CalculatorProductDAO() {
        calculatorProductEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductEntity.class);
    }

    public static CalculatorProductDAO getInstance() {
        return new CalculatorProductDAO();
    }

    public CalculatorProductEntity getCalculatorProductEntity(long id) {
        return calculatorProductEntityBox.get(id);
    }

    public void deleteCalculatorProductEntities(CalculatorEntity calculatorEntity) {
        // The products come from the calculator's own relation list, so only products linked to
        // this calculator are touched; an empty list removes nothing.
        List<CalculatorProductEntity> calculatorProductEntities = calculatorEntity.getProducts();
        for (CalculatorProductEntity calculatorProductEntity : calculatorProductEntities) {
            //delete the variants
            CalculatorProductVariantDAO.getInstance().deleteCalculatorProductVariantEntities(calculatorProductEntity);
        }
        calculatorProductEntityBox.remove(calculatorProductEntities);
    }
}
