/*
 * Writes calculator product variant total-premium entities to their ObjectBox box. getInstance()
 * does not cache; each call constructs a DAO and fetches the box from the store from
 * MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantTotalPremiumEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class CalculatorProductVariantTotalPremiumDAO {

    private Box<CalculatorProductVariantTotalPremiumEntity> calculatorProductVariantTotalPremiumEntityBox;

    private CalculatorProductVariantTotalPremiumDAO() {
        calculatorProductVariantTotalPremiumEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantTotalPremiumEntity.class);
    }

    public static CalculatorProductVariantTotalPremiumDAO getInstance() {
        return new CalculatorProductVariantTotalPremiumDAO();
    }

    /**
     * A zero id makes put insert a new row and assign its id; a nonzero id overwrites that row.
     * The id is returned either way, and unique-property clashes throw UniqueViolationException.
     */
    public long addCalculatorProductVariantTotalPremiumEntity(CalculatorProductVariantTotalPremiumEntity calculatorProductVariantTotalPremiumEntity) throws UniqueViolationException {
        return calculatorProductVariantTotalPremiumEntityBox.put(calculatorProductVariantTotalPremiumEntity);
    }
}
