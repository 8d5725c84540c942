/*
 * Saves calculator product variant premium entities into their ObjectBox box. getInstance()
 * creates a new DAO on every call, and that DAO looks the box up in the store from
 * MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantPremiumEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class CalculatorProductVariantPremiumDAO {

    private Box<CalculatorProductVariantPremiumEntity> calculatorProductVariantPremiumEntityBox;

    private CalculatorProductVariantPremiumDAO() {
        calculatorProductVariantPremiumEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantPremiumEntity.class);
    }

    public static CalculatorProductVariantPremiumDAO getInstance() {
        return new CalculatorProductVariantPremiumDAO();
    }

    /**
     * put inserts the entity when its id is 0 and overwrites the stored row otherwise, returning
     * the id the row ends up with; a UniqueViolationException is thrown if a unique property
     * clashes with another row.
     */
    public long addCalculatorProductVariantPremiumEntity(CalculatorProductVariantPremiumEntity calculatorProductVariantPremiumEntity) throws UniqueViolationException {
        return calculatorProductVariantPremiumEntityBox.put(calculatorProductVariantPremiumEntity);
    }
}
