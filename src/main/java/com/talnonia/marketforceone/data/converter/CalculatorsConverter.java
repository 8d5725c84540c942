/*
 * Converts calculator data from the remote API into local entity objects by walking the tree from
 * calculator to products to variants, then to each variant's parts (premiums, fees, deposit,
 * rates, installments, optional payments, addons and periodic fees), and from fees to their fee
 * values. Each list method loops over its input in order and hands every element to the matching
 * single-item method, so one call to toCalculatorEntities builds the whole tree. Single children
 * are attached through a relation's setTarget, and lists are appended to relation collections with
 * addAll. Nested parts that are null in the response are skipped, which leaves that relation unset
 * instead of failing.
 */
package com.talnonia.marketforceone.data.converter;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorFormulaEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantAddonEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantDepositEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantFeeEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantFeeValueEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantInstallmentsEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantOptionalPaymentEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantPeriodicFeeEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantPremiumEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantProcessingFeeEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantRateEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantTotalPremiumEntity;
import com.talnonia.marketforceone.data.remote.model.response.Addon;
import com.talnonia.marketforceone.data.remote.model.response.Calculator;
import com.talnonia.marketforceone.data.remote.model.response.CalculatorProduct;
import com.talnonia.marketforceone.data.remote.model.response.CalculatorProductVariant;
import com.talnonia.marketforceone.data.remote.model.response.Deposit;
import com.talnonia.marketforceone.data.remote.model.response.Fee;
import com.talnonia.marketforceone.data.remote.model.response.FeeValue;
import com.talnonia.marketforceone.data.remote.model.response.Formula;
import com.talnonia.marketforceone.data.remote.model.response.Installment;
import com.talnonia.marketforceone.data.remote.model.response.OptionalPayment;
import com.talnonia.marketforceone.data.remote.model.response.Premium;
import com.talnonia.marketforceone.data.remote.model.response.ProcessingFee;
import com.talnonia.marketforceone.data.remote.model.response.Rate;
import com.talnonia.marketforceone.data.remote.model.response.TotalPremium;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-call state, so the shared instance can serve every conversion.
 */
public class CalculatorsConverter extends AbstractBaseConverter {
    /**
     * The shared instance, created lazily by getInstance.
     */
    private static CalculatorsConverter calculatorsConverter;

    /**
     * Private so that instances come only from getInstance.
     */
    private CalculatorsConverter() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static CalculatorsConverter getInstance() {
        if (calculatorsConverter == null) {
            calculatorsConverter = new CalculatorsConverter();
        }
        return calculatorsConverter;
    }

    /**
     * The inherited unique-id helper creates the root entity from the response. The plain fields
     * are copied next, and then the formula and the product tree are converted. A null formula or
     * a null product list leaves that relation untouched.
     */
    public CalculatorEntity toCalculatorEntity(Calculator calculator) {
        CalculatorEntity calculatorEntity = toAbstractBaseUniqueIdEntity(calculator, CalculatorEntity.class);
        calculatorEntity.setName(calculator.getName());
        calculatorEntity.setDescription(calculator.getDescription());
        calculatorEntity.setProductLabel(calculator.getProductLabel());
        calculatorEntity.setPrincipalLabel(calculator.getPrincipalLabel());
        calculatorEntity.setSort(calculator.getSort());
        // The formula is a single child, set as the relation's target. It is converted only when
        // present, because toCalculatorFormulaEntity reads its fields with no null check.
        if (calculator.getFormula() != null) calculatorEntity.getFormula().setTarget(toCalculatorFormulaEntity(calculator.getFormula()));
        // addAll appends to whatever the products relation already holds. Each product is
        // converted all the way down through its variants and their parts.
        if (calculator.getProductsInfo() != null) calculatorEntity.getProducts().addAll(toCalculatorProductEntities(calculator.getProductsInfo()));
        return calculatorEntity;
    }

    /**
     * Uses the non-unique-id helper, unlike the calculator itself, and copies only the key and the
     * name.
     */
    public CalculatorFormulaEntity toCalculatorFormulaEntity(Formula formula) {
        CalculatorFormulaEntity calculatorFormulaEntity = toAbstractBaseNonUniqueIdEntity(formula, CalculatorFormulaEntity.class);
        calculatorFormulaEntity.setKey(formula.getKey());
        calculatorFormulaEntity.setName(formula.getName());
        return calculatorFormulaEntity;
    }

    /**
     * Keeps input order, so the n-th calculator becomes the n-th entity, and an empty list gives
     * an empty result. The method does not check the list for null itself.
     */
    public List<CalculatorEntity> toCalculatorEntities(List<Calculator> calculators) {
        List<CalculatorEntity> calculatorEntities = new ArrayList<>();
        Stream.of(calculators).forEach(calculator -> calculatorEntities.add(toCalculatorEntity(calculator)));
        return calculatorEntities;
    }

    /**
     * Converts one product and, when the response lists variants, every variant under it.
     */
    public CalculatorProductEntity toCalculatorProductEntity(CalculatorProduct product) {
        CalculatorProductEntity calculatorProductEntity = toAbstractBaseUniqueIdEntity(product, CalculatorProductEntity.class);
        calculatorProductEntity.setName(product.getName());
        calculatorProductEntity.setVariantLabel(product.getVariantLabel());
        calculatorProductEntity.setSort(product.getSort());
        if (product.getVariantsInfo() != null) calculatorProductEntity.getVariants().addAll(toCalculatorProductVariantEntities(product.getVariantsInfo()));
        return calculatorProductEntity;
    }

    /**
     * Within this class it is called only after toCalculatorEntity's null check. Output order
     * matches input order.
     */
    public List<CalculatorProductEntity> toCalculatorProductEntities(List<CalculatorProduct> products) {
        List<CalculatorProductEntity> productEntities = new ArrayList<>();
        Stream.of(products).forEach(product -> productEntities.add(toCalculatorProductEntity(product)));
        return productEntities;
    }

    /**
     * The largest mapping. It copies the scalar settings as they are (limits, frequency, flags,
     * sort), then attaches the optional single children and appends each child list that is
     * present.
     */
    public CalculatorProductVariantEntity toCalculatorProductVariantEntity(CalculatorProductVariant variant) {
        CalculatorProductVariantEntity productVariantEntity = toAbstractBaseUniqueIdEntity(variant, CalculatorProductVariantEntity.class);
        productVariantEntity.setName(variant.getName());
        productVariantEntity.setRate(variant.getRate());
        productVariantEntity.setInstallmentLabel(variant.getInstallmentLabel());
        productVariantEntity.setPremiumLabel(variant.getPremiumLabel());
        productVariantEntity.setPaymentFrequency(variant.getPaymentFrequency());
        productVariantEntity.setMinimumInstallments(variant.getMinimumInstallments());
        productVariantEntity.setMaximumInstallments(variant.getMaximumInstallments());
        productVariantEntity.setMinimumAmount(variant.getMinimumAmount());
        productVariantEntity.setMaximumAmount(variant.getMaximumAmount());
        productVariantEntity.setHasDecimals(variant.getHasDecimals());
        productVariantEntity.setHasAffordability(variant.getHasAffordability());
        productVariantEntity.setHasTakeHome(variant.getHasTakeHome());
        productVariantEntity.setSort(variant.getSort());

        // Premium and total premium are attached whenever the object itself is present.
        if (variant.getPremium() != null) productVariantEntity.getPremium().setTarget(toCalculatorProductVariantPremiumEntity(variant.getPremium()));
        if (variant.getTotalPremium() != null) productVariantEntity.getTotalPremium().setTarget(toCalculatorProductVariantTotalPremiumEntity(variant.getTotalPremium()));

        // The processing fee is attached only when the object, its value and its value type are
        // all non-null. For example, a processing fee whose value is set but whose value type is
        // null is dropped entirely: the relation gets no target, while the rest of the variant is
        // still converted.
        if (variant.getProcessingFee() != null && variant.getProcessingFee().getValue() != null && variant.getProcessingFee().getValueType() != null) {
            productVariantEntity.getProcessingFee().setTarget(toCalculatorProductVariantProcessingFeeEntity(variant.getProcessingFee()));
        }
        // Uses the same three-part check as the processing fee, so a deposit missing either its
        // value or its value type is not stored.
        if (variant.getDeposit() != null && variant.getDeposit().getValue() != null && variant.getDeposit().getValueType() != null) {
            productVariantEntity.getDeposit().setTarget(toCalculatorProductVariantDepositEntity(variant.getDeposit()));
        }

        // Each list below is converted only when present. A null list leaves the relation as it
        // was, and an empty list adds nothing.
        if (variant.getRates() != null) productVariantEntity.getRates().addAll(toCalculatorProductVariantRateEntities(variant.getRates()));
        if (variant.getInstallments() != null) productVariantEntity.getInstallments().addAll(toCalculatorProductVariantInstallmentEntities(variant.getInstallments()));
        if (variant.getOptionalPayments() != null) productVariantEntity.getOptionalPayments().addAll(toCalculatorProductVariantOptionalPaymentEntities(variant.getOptionalPayments()));
        if (variant.getAddons() != null) productVariantEntity.getAddons().addAll(toCalculatorProductVariantAddOnEntities(variant.getAddons()));
        // Fees carry their own nested fee values, which toCalculatorProductVariantFeeEntity
        // converts.
        if (variant.getFees() != null) productVariantEntity.getFees().addAll(toCalculatorProductVariantFeeEntities(variant.getFees()));
        // Periodic fees use the same Fee response type as fees but go through a separate converter
        // that copies fewer fields.
        if (variant.getPeriodicFees() != null) productVariantEntity.getPeriodicFees().addAll(toCalculatorProductVariantPeriodicFeeEntities(variant.getPeriodicFees()));
        return productVariantEntity;
    }

    public List<CalculatorProductVariantEntity> toCalculatorProductVariantEntities(List<CalculatorProductVariant> variants) {
        List<CalculatorProductVariantEntity> productVariantEntities = new ArrayList<>();
        Stream.of(variants).forEach(variant -> productVariantEntities.add(toCalculatorProductVariantEntity(variant)));
        return productVariantEntities;
    }

    /**
     * Copies the processing fee fields as they are. Within this class it is called only after its
     * value and value type were checked as non-null.
     */
    public CalculatorProductVariantProcessingFeeEntity toCalculatorProductVariantProcessingFeeEntity(ProcessingFee processingFee) {
        CalculatorProductVariantProcessingFeeEntity productVariantProcessingFeeEntity = toAbstractBaseUniqueIdEntity(processingFee, CalculatorProductVariantProcessingFeeEntity.class);
        productVariantProcessingFeeEntity.setName(processingFee.getName());
        productVariantProcessingFeeEntity.setValue(processingFee.getValue());
        productVariantProcessingFeeEntity.setMandatory(processingFee.getMandatory());
        productVariantProcessingFeeEntity.setHidden(processingFee.getHidden());
        productVariantProcessingFeeEntity.setValueType(processingFee.getValueType());
        return productVariantProcessingFeeEntity;
    }

    /**
     * Builds a non-unique-id entity holding the value, the minimum value and the value type.
     */
    public CalculatorProductVariantPremiumEntity toCalculatorProductVariantPremiumEntity(Premium premium) {
        CalculatorProductVariantPremiumEntity productVariantPremiumEntity = toAbstractBaseNonUniqueIdEntity(premium, CalculatorProductVariantPremiumEntity.class);
        productVariantPremiumEntity.setValue(premium.getValue());
        productVariantPremiumEntity.setMinValue(premium.getMinValue());
        productVariantPremiumEntity.setValueType(premium.getValueType());
        return productVariantPremiumEntity;
    }

    /**
     * Works like the premium conversion, but copies a displayed flag instead of a minimum value.
     */
    public CalculatorProductVariantTotalPremiumEntity toCalculatorProductVariantTotalPremiumEntity(TotalPremium totalPremium) {
        CalculatorProductVariantTotalPremiumEntity productVariantTotalPremiumEntity = toAbstractBaseNonUniqueIdEntity(totalPremium, CalculatorProductVariantTotalPremiumEntity.class);
        productVariantTotalPremiumEntity.setValue(totalPremium.getValue());
        productVariantTotalPremiumEntity.setValueType(totalPremium.getValueType());
        productVariantTotalPremiumEntity.setDisplayed(totalPremium.getDisplayed());
        return productVariantTotalPremiumEntity;
    }

    /**
     * Keeps only the value and the value type. Within this class it is called only after both were
     * checked as non-null.
     */
    public CalculatorProductVariantDepositEntity toCalculatorProductVariantDepositEntity(Deposit deposit) {
        CalculatorProductVariantDepositEntity productVariantDepositEntity = toAbstractBaseUniqueIdEntity(deposit, CalculatorProductVariantDepositEntity.class);
        productVariantDepositEntity.setValue(deposit.getValue());
        productVariantDepositEntity.setValueType(deposit.getValueType());
        return productVariantDepositEntity;
    }

    /**
     * Copies one rate along with the period bounds it applies to. The bounds are copied without
     * checking their order.
     */
    public CalculatorProductVariantRateEntity toCalculatorProductVariantRateEntity(Rate rate) {
        CalculatorProductVariantRateEntity productVariantRate = toAbstractBaseNonUniqueIdEntity(rate, CalculatorProductVariantRateEntity.class);
        productVariantRate.setRate(rate.getRate());
        productVariantRate.setMinPeriod(rate.getMinPeriod());
        productVariantRate.setMaxPeriod(rate.getMaxPeriod());
        return productVariantRate;
    }

    /**
     * Creates one entity per rate, in input order.
     */
    public List<CalculatorProductVariantRateEntity> toCalculatorProductVariantRateEntities(List<Rate> rates) {
        List<CalculatorProductVariantRateEntity> productVariantRates = new ArrayList<>();
        Stream.of(rates).forEach(rate -> productVariantRates.add(toCalculatorProductVariantRateEntity(rate)));
        return productVariantRates;
    }

    /**
     * Copies the label and the value of one installment choice.
     */
    public CalculatorProductVariantInstallmentsEntity toCalculatorProductVariantInstallmentEntity(Installment installment) {
        CalculatorProductVariantInstallmentsEntity productVariantInstallmentsEntity = toAbstractBaseNonUniqueIdEntity(installment, CalculatorProductVariantInstallmentsEntity.class);
        productVariantInstallmentsEntity.setLabel(installment.getLabel());
        productVariantInstallmentsEntity.setValue(installment.getValue());
        return productVariantInstallmentsEntity;
    }

    /**
     * Creates one entity per installment, in input order.
     */
    public List<CalculatorProductVariantInstallmentsEntity> toCalculatorProductVariantInstallmentEntities(List<Installment> installments) {
        List<CalculatorProductVariantInstallmentsEntity> productVariantInstallments = new ArrayList<>();
        Stream.of(installments).forEach(installment -> productVariantInstallments.add(toCalculatorProductVariantInstallmentEntity(installment)));
        return productVariantInstallments;
    }

    /**
     * Copies all six fields of an optional payment, including the operation and the base value,
     * with no null handling of its own.
     */
    public CalculatorProductVariantOptionalPaymentEntity toCalculatorProductVariantOptionalPaymentEntity(OptionalPayment optionalPayment) {
        CalculatorProductVariantOptionalPaymentEntity productVariantOptionalPaymentEntity = toAbstractBaseUniqueIdEntity(optionalPayment, CalculatorProductVariantOptionalPaymentEntity.class);
        productVariantOptionalPaymentEntity.setName(optionalPayment.getName());
        productVariantOptionalPaymentEntity.setOperation(optionalPayment.getOperation());
        productVariantOptionalPaymentEntity.setValue(optionalPayment.getValue());
        productVariantOptionalPaymentEntity.setValueType(optionalPayment.getValueType());
        productVariantOptionalPaymentEntity.setBaseValue(optionalPayment.getBaseValue());
        productVariantOptionalPaymentEntity.setMandatory(optionalPayment.getMandatory());
        return productVariantOptionalPaymentEntity;
    }

    /**
     * Creates one entity per optional payment, in input order.
     */
    public List<CalculatorProductVariantOptionalPaymentEntity> toCalculatorProductVariantOptionalPaymentEntities(List<OptionalPayment> optionalPayment) {
        List<CalculatorProductVariantOptionalPaymentEntity> productVariantOptionalPaymentEntities = new ArrayList<>();
        Stream.of(optionalPayment).forEach(payment -> productVariantOptionalPaymentEntities.add(toCalculatorProductVariantOptionalPaymentEntity(payment)));
        return productVariantOptionalPaymentEntities;
    }

    /**
     * Copies an addon's name, value, minimum value, mandatory flag and value type.
     */
    public CalculatorProductVariantAddonEntity toCalculatorProductVariantAddOnEntity(Addon addon) {
        CalculatorProductVariantAddonEntity productVariantAddonEntity = toAbstractBaseUniqueIdEntity(addon, CalculatorProductVariantAddonEntity.class);
        productVariantAddonEntity.setName(addon.getName());
        productVariantAddonEntity.setValue(addon.getValue());
        productVariantAddonEntity.setMinValue(addon.getMinValue());
        productVariantAddonEntity.setMandatory(addon.getMandatory());
        productVariantAddonEntity.setValueType(addon.getValueType());
        return productVariantAddonEntity;
    }

    /**
     * Creates one entity per addon, in input order.
     */
    public List<CalculatorProductVariantAddonEntity> toCalculatorProductVariantAddOnEntities(List<Addon> addons) {
        List<CalculatorProductVariantAddonEntity> productVariantAddonEntities = new ArrayList<>();
        Stream.of(addons).forEach(addon -> productVariantAddonEntities.add(toCalculatorProductVariantAddOnEntity(addon)));
        return productVariantAddonEntities;
    }

    /**
     * Converts a fee together with its type and, when present, its list of fee values, which is
     * appended to the values relation.
     */
    public CalculatorProductVariantFeeEntity toCalculatorProductVariantFeeEntity(Fee fee) {
        CalculatorProductVariantFeeEntity productVariantFeeEntity = toAbstractBaseUniqueIdEntity(fee, CalculatorProductVariantFeeEntity.class);
        productVariantFeeEntity.setName(fee.getName());
        productVariantFeeEntity.setType(fee.getType());
        productVariantFeeEntity.setValue(fee.getValue());
        productVariantFeeEntity.setMandatory(fee.getMandatory());
        productVariantFeeEntity.setHidden(fee.getHidden());
        productVariantFeeEntity.setValueType(fee.getValueType());
        // A null fee-value list leaves the values relation unchanged. Each fee value carries its
        // own limits.
        if (fee.getFeeValues() != null) productVariantFeeEntity.getValues().addAll(toCalculatorProductVariantFeeValueEntities(fee.getFeeValues()));
        return productVariantFeeEntity;
    }

    /**
     * Creates one entity per fee, in input order.
     */
    public List<CalculatorProductVariantFeeEntity> toCalculatorProductVariantFeeEntities(List<Fee> fees) {
        List<CalculatorProductVariantFeeEntity> productVariantFeeEntities = new ArrayList<>();
        Stream.of(fees).forEach(fee -> productVariantFeeEntities.add(toCalculatorProductVariantFeeEntity(fee)));
        return productVariantFeeEntities;
    }

    /**
     * Copies the three limit fields and the value as they are. It does not compare the lower limit
     * with the upper limit.
     */
    public CalculatorProductVariantFeeValueEntity toCalculatorProductVariantFeeValueEntity(FeeValue feeValue) {
        CalculatorProductVariantFeeValueEntity productVariantFeeValueEntity = toAbstractBaseNonUniqueIdEntity(feeValue, CalculatorProductVariantFeeValueEntity.class);
        productVariantFeeValueEntity.setLimit(feeValue.getLimit());
        productVariantFeeValueEntity.setLowerLimit(feeValue.getLowerLimit());
        productVariantFeeValueEntity.setUpperLimit(feeValue.getUpperLimit());
        productVariantFeeValueEntity.setValue(feeValue.getValue());
        productVariantFeeValueEntity.setValueType(feeValue.getValueType());
        return productVariantFeeValueEntity;
    }

    /**
     * Creates one entity per fee value, in input order.
     */
    public List<CalculatorProductVariantFeeValueEntity> toCalculatorProductVariantFeeValueEntities(List<FeeValue> feeValues) {
        List<CalculatorProductVariantFeeValueEntity> productVariantFeeValueEntities = new ArrayList<>();
        Stream.of(feeValues).forEach(feeValue -> productVariantFeeValueEntities.add(toCalculatorProductVariantFeeValueEntity(feeValue)));
        return productVariantFeeValueEntities;
    }

    /**
     * Reads the same Fee type as toCalculatorProductVariantFeeEntity but copies neither its type
     * nor its fee values, so periodic fee entities never hold them.
     */
    public CalculatorProductVariantPeriodicFeeEntity toCalculatorProductVariantPeriodicFeeEntity(Fee fee) {
        CalculatorProductVariantPeriodicFeeEntity productVariantPeriodicFeeEntity = toAbstractBaseUniqueIdEntity(fee, CalculatorProductVariantPeriodicFeeEntity.class);
        productVariantPeriodicFeeEntity.setName(fee.getName());
        productVariantPeriodicFeeEntity.setValue(fee.getValue());
        productVariantPeriodicFeeEntity.setMandatory(fee.getMandatory());
        productVariantPeriodicFeeEntity.setHidden(fee.getHidden());
        productVariantPeriodicFeeEntity.setValueType(fee.getValueType());
        return productVariantPeriodicFeeEntity;
    }

    /**
     * Creates one entity per periodic fee, in input order.
     */
    public List<CalculatorProductVariantPeriodicFeeEntity> toCalculatorProductVariantPeriodicFeeEntities(List<Fee> fees) {
        List<CalculatorProductVariantPeriodicFeeEntity> productVariantPeriodicFeeEntities = new ArrayList<>();
        Stream.of(fees).forEach(fee -> productVariantPeriodicFeeEntities.add(toCalculatorProductVariantPeriodicFeeEntity(fee)));
        return productVariantPeriodicFeeEntities;
    }
}
