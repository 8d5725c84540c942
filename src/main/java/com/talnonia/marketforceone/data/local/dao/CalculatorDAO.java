/*
 * Wraps the ObjectBox box of calculator entities: it saves one or many, reads by numeric box id or
 * by the string id field, counts them, and deletes by string id. getInstance builds a new wrapper
 * on each call, taking its box from the shared store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity_;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

public class CalculatorDAO {
    private final Box<CalculatorEntity> calculatorEntityBox;

    private CalculatorDAO() {
        calculatorEntityBox = MFFSObjectbox.getBoxStore().boxFor(CalculatorEntity.class);
    }

    public static CalculatorDAO getInstance() {
        return new CalculatorDAO();
    }

    public long addOrUpdate(CalculatorEntity calculatorEntity) throws UniqueViolationException {
        // Returns the stored box id, assigned on insert when the entity's id is zero; a unique
        // clash throws UniqueViolationException.
        return calculatorEntityBox.put(calculatorEntity);
    }

    public void add(List<CalculatorEntity> calculatorEntities) {
        // The whole list is stored in one put call, which runs as a single transaction and gives
        // box ids to entries whose id is zero.
        calculatorEntityBox.put(calculatorEntities);
    }

    public CalculatorEntity get(long id) {
        return calculatorEntityBox.get(id);
    }

    public CalculatorEntity get(String id) {
        // For example, get(5L) reads box id 5 while get("5") searches the string id field, so the
        // two need not return the same calculator; findUnique returns null on no match.
        return calculatorEntityBox.query().equal(CalculatorEntity_.id, id).build().findUnique();
    }

    public long count() {
        return calculatorEntityBox.count();
    }

    public CalculatorEntity delete(String id) {
        // Returns the removed calculator, or null when none has this string id or remove reports
        // nothing was removed.
        CalculatorEntity calculatorEntity = calculatorEntityBox.query().equal(CalculatorEntity_.id, id).build().findUnique();
        if (calculatorEntity != null) {
            if (calculatorEntityBox.remove(calculatorEntity))
                return calculatorEntity;
            else return null;
        }
        return null;
    }
}
