/*
 * Deletes the fee entities attached to a calculator product variant, taking them from the
 * variant's fee relation and removing them from their box, while the variant itself stays stored.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantFeeEntity;

import io.objectbox.Box;

public class CalculatorProductVariantFeeDAO {

    private Box<CalculatorProductVariantFeeEntity> calculatorProductVariantFeeEntityBox;

    private CalculatorProductVariantFeeDAO() {
        calculatorProductVariantFeeEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantFeeEntity.class);
    }

    public static CalculatorProductVariantFeeDAO getInstance() {
        return new CalculatorProductVariantFeeDAO();
    }

    public void deleteCalculatorProductVariantFeeEntities(CalculatorProductVariantEntity calculatorProductVariantEntity) {
        // All fees in the relation list are removed in one call; an empty list removes nothing.
        calculatorProductVariantFeeEntityBox.remove(calculatorProductVariantEntity.getFees());
    }
}
