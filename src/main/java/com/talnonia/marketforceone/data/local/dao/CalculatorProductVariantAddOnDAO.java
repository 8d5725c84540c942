/*
 * Deletes the add-on entities attached to a calculator product variant, reading them from the
 * variant's add-on relation and removing them from their box; the variant itself is left in place.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantAddonEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;

import io.objectbox.Box;

public class CalculatorProductVariantAddOnDAO {

    private Box<CalculatorProductVariantAddonEntity> calculatorProductVariantAddOnEntityBox;

    private CalculatorProductVariantAddOnDAO() {
        calculatorProductVariantAddOnEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductVariantAddonEntity.class);
    }

    public static CalculatorProductVariantAddOnDAO getInstance() {
        return new CalculatorProductVariantAddOnDAO();
    }

    public void deleteCalculatorProductVariantAddOnEntities(CalculatorProductVariantEntity calculatorProductVariantEntity) {
        // The whole relation list goes in one remove call, so an empty list removes nothing.
        calculatorProductVariantAddOnEntityBox.remove(calculatorProductVariantEntity.getAddons());
    }
}
