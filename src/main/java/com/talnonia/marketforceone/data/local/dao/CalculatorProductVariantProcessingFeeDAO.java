/*
 * Saves calculator product variant processing-fee entities into their own ObjectBox box. Every
 * getInstance() call yields a separate DAO whose only field is the box obtained from
 * MFFSObjectbox.getBoxStore().
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantProcessingFeeEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class CalculatorProductVariantProcessingFeeDAO {

    private Box<CalculatorProductVariantProcessingFeeEntity> calculatorProductVariantProcessingFeeEntityBox;

    private CalculatorProductVariantProcessingFeeDAO() {
        calculatorProductVariantProcessingFeeEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantProcessingFeeEntity.class);
    }

    public static CalculatorProductVariantProcessingFeeDAO getInstance() {
        return new CalculatorProductVariantProcessingFeeDAO();
    }

    /**
     * Inserts when the entity's id is 0, otherwise replaces the row with that id, and returns the
     * resulting id; a clash on a unique property surfaces as UniqueViolationException.
     */
    public long addCalculatorProductVariantProcessingFeeEntity(CalculatorProductVariantProcessingFeeEntity calculatorProductVariantProcessingFeeEntity) throws UniqueViolationException {
        return calculatorProductVariantProcessingFeeEntityBox.put(calculatorProductVariantProcessingFeeEntity);
    }
}
