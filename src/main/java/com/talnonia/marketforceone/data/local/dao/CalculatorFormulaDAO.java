/*
 * Saves calculator formula entities into their ObjectBox box through a wrapper that getInstance
 * creates anew each time.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorFormulaEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class CalculatorFormulaDAO {

    private Box<CalculatorFormulaEntity> calculatorFormulaEntityBox;

    private CalculatorFormulaDAO() {
        calculatorFormulaEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorFormulaEntity.class);
    }

    public static CalculatorFormulaDAO getInstance() {
        return new CalculatorFormulaDAO();
    }

    public long addCalculatorFormulaEntity(CalculatorFormulaEntity calculatorFormulaEntity) throws UniqueViolationException {
        // put inserts when the box id is zero and updates otherwise, returning the stored id; a
        // unique-property clash throws UniqueViolationException.
        return calculatorFormulaEntityBox.put(calculatorFormulaEntity);
    }
}
