/*
 * Reads and deletes the installment entities of calculator product variants through an ObjectBox
 * box taken from the store that MFFSObjectbox.getBoxStore() returns. Each getInstance() call
 * builds a new DAO, and its only state is that box reference.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantInstallmentsEntity;

import io.objectbox.Box;

public class CalculatorProductVariantInstallmentsDAO {

    private Box<CalculatorProductVariantInstallmentsEntity> calculatorProductVariantInstallmentBox;

    private CalculatorProductVariantInstallmentsDAO() {
        calculatorProductVariantInstallmentBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantInstallmentsEntity.class);
    }

    public static CalculatorProductVariantInstallmentsDAO getInstance() {
        return new CalculatorProductVariantInstallmentsDAO();
    }

    /**
     * Returns the row stored under this numeric key, or null when the box holds none.
     */
    public CalculatorProductVariantInstallmentsEntity getCalculatorProductVariantInstallmentEntity(long id) {
        return calculatorProductVariantInstallmentBox.get(id);
    }

    /**
     * Removes, in one call, the installment entities returned by the variant's getInstallments();
     * the variant itself stays stored, and a null variant fails before anything is removed.
     */
    public void deleteCalculatorProductVariantInstallmentEntities(CalculatorProductVariantEntity calculatorProductVariantEntity) {
        calculatorProductVariantInstallmentBox.remove(calculatorProductVariantEntity.getInstallments());
    }
}
