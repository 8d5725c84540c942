/*
 * Reads calculator product variants by box id and deletes every variant of a product. For each
 * variant it first hands off to the installments, fee and add-on DAOs to clear the rows that hang
 * off it. Only then does it remove the variants in one batch, so the cascade runs from the leaves
 * upward.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;

import io.objectbox.Box;

import java.util.List;

public class CalculatorProductVariantDAO {

    private Box<CalculatorProductVariantEntity> calculatorProductVariantBox;

    private CalculatorProductVariantDAO() {
        calculatorProductVariantBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantEntity.class);
    }

    public static CalculatorProductVariantDAO getInstance() {
        return new CalculatorProductVariantDAO();
    }

    public CalculatorProductVariantEntity getCalculatorProductVariantEntity(long id) {
        // Returns null when no variant has this box id.
        return calculatorProductVariantBox.get(id);
    }

    public void deleteCalculatorProductVariantEntities(CalculatorProductEntity calculatorProductEntity) {
        // The variant list is read from the product's relation before anything is removed, and
        // that same list drives both the per-variant cleanup and the final batch remove.
        List<CalculatorProductVariantEntity> calculatorProductVariantEntities = calculatorProductEntity.getVariants();
        for (CalculatorProductVariantEntity calculatorProductVariantEntity : calculatorProductVariantEntities) {
            //delete the installments
            CalculatorProductVariantInstallmentsDAO.getInstance().deleteCalculatorProductVariantInstallmentEntities(calculatorProductVariantEntity);
            //delete the fees
            CalculatorProductVariantFeeDAO.getInstance().deleteCalculatorProductVariantFeeEntities(calculatorProductVariantEntity);
            //delete the addons
            CalculatorProductVariantAddOnDAO.getInstance().deleteCalculatorProductVariantAddOnEntities(calculatorProductVariantEntity);
        }
        calculatorProductVariantBox.remove(calculatorProductVariantEntities);
    }
}
