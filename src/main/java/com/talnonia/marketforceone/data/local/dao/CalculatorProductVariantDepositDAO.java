/*
 * Saves deposit entities of calculator product variants into their ObjectBox box; getInstance
 * returns a new wrapper on each call.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantDepositEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class CalculatorProductVariantDepositDAO {

    private Box<CalculatorProductVariantDepositEntity> calculatorProductVariantDepositEntityBox;

    private CalculatorProductVariantDepositDAO() {
        calculatorProductVariantDepositEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantDepositEntity.class);
    }

    public static CalculatorProductVariantDepositDAO getInstance() {
        return new CalculatorProductVariantDepositDAO();
    }

    public long addCalculatorProductVariantDepositEntity(CalculatorProductVariantDepositEntity calculatorProductVariantDepositEntity) throws UniqueViolationException {
        // The returned long is the box id, newly assigned when the entity's id is zero and
        // unchanged on update; a unique-property clash throws UniqueViolationException.
        return calculatorProductVariantDepositEntityBox.put(calculatorProductVariantDepositEntity);
    }
}
