/*
 * An ObjectBox entity for one calculator product variant: its scalar settings, its relations to
 * fee, addon, optional payment, rate, deposit and premium rule entities, and the arithmetic that
 * turns user inputs into a map of named results. getCalculationValues is the entry point. In
 * installment mode it runs forward from a principal through premium, addons, fees and processing
 * fee to a periodic payment from a formula chosen by the parent product's calculator, then to
 * totals. In affordability mode it runs backward from a periodic payment to the amount that
 * payment covers. Each step feeds the next and stores its result under a KEY_ constant, and a key
 * can be absent when a relation is unset or a step is skipped. The class is also Parcelable, but
 * only its scalar fields are copied.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.common.util.MF1MathUtil;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class CalculatorProductVariantEntity extends AbstractBaseUniqueIdEntity {
    /**
     * Keys of the HashMap returned by getCalculationValues. Each step stores its result under one
     * of these, and a key is left out when its step does not run, e.g. KEY_TAKE_HOME when
     * hasTakeHome() is false.
     */
    public static final String KEY_INSTALLMENTS = "installments";
    public static final String KEY_PREMIUM = "premium";
    public static final String KEY_BASIC_PREMIUM = "basic_premium";
    public static final String KEY_TOTAL_PREMIUM_WITHOUT_FEES = "total_premium_without_fees";
    public static final String KEY_TOTAL_PREMIUM_WITHOUT_PROCESSING_FEE = "total_premium_without_processing_fee";
    public static final String KEY_PROCESSING_FEE = "processing_fee";
    public static final String KEY_TOTAL_PREMIUM_WITH_PROCESSING_FEE = "total_premium_with_processing_fee";
    public static final String KEY_DISPLAYED_PREMIUM = "displayed_premium";
    public static final String KEY_PERIODIC_PAYMENT = "periodic_payment";
    public static final String KEY_TOTAL_PAYABLE = "total_payable";
    public static final String KEY_TAKE_HOME = "take_home";
    public static final String KEY_DEPOSIT = "deposit";
    public static final String KEY_PERIODIC_PAYMENT_WITHOUT_PERIODIC_FEES = "periodic_payment_without_periodic_fees";
    public static final String KEY_TOTAL_PERIODIC_PAYMENT_WITHOUT_PERIODIC_FEES = "total_periodic_payment_without_periodic_fees";
    /**
     * Calculation type identifiers: getCalculationTypes maps them to localized labels, and
     * getCalculationValues switches on them to choose which direction the calculation runs.
     */
    public static final String KEY_AFFORDABILITY = "AFFORDABILITY";
    public static final String KEY_INSTALLMENT = "INSTALLMENT";
    /**
     * Both modes store their headline figure here: the periodic payment in installment mode, and
     * the computed amount in affordability mode.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_AMOUNT = "amount";

    /**
     * Rebuilds an entity through the protected Parcel constructor; relation fields come back with
     * no targets because only scalar fields are parcelled.
     */
    public static final Parcelable.Creator<CalculatorProductVariantEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantEntity>() {
        @Override
        public CalculatorProductVariantEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantEntity(source);
        }

        @Override
        public CalculatorProductVariantEntity[] newArray(int size) {
            return new CalculatorProductVariantEntity[size];
        }
    };

    /**
     * Relation fields are built with the generated CalculatorProductVariantEntity_ metadata, and
     * their targets are resolved through the box store, so getTarget() returns null for any
     * relation that is not set.
     */
    ToMany<CalculatorProductVariantPeriodicFeeEntity> periodicFees = new ToMany<>(this, CalculatorProductVariantEntity_.periodicFees);

    ToMany<CalculatorProductVariantFeeEntity> fees = new ToMany<>(this, CalculatorProductVariantEntity_.fees);

    ToMany<CalculatorProductVariantAddonEntity> addons = new ToMany<>(this, CalculatorProductVariantEntity_.addons);

    ToMany<CalculatorProductVariantOptionalPaymentEntity> optionalPayments = new ToMany<>(this, CalculatorProductVariantEntity_.optionalPayments);

    ToMany<CalculatorProductVariantInstallmentsEntity> installments = new ToMany<>(this, CalculatorProductVariantEntity_.installments);

    ToMany<CalculatorProductVariantRateEntity> rates = new ToMany<>(this, CalculatorProductVariantEntity_.rates);

    ToOne<CalculatorProductVariantDepositEntity> deposit = new ToOne<>(this, CalculatorProductVariantEntity_.deposit);

    ToOne<CalculatorProductVariantProcessingFeeEntity> processingFee = new ToOne<>(this, CalculatorProductVariantEntity_.processingFee);

    ToOne<CalculatorProductVariantTotalPremiumEntity> totalPremium = new ToOne<>(this, CalculatorProductVariantEntity_.totalPremium);

    ToOne<CalculatorProductVariantPremiumEntity> premium = new ToOne<>(this, CalculatorProductVariantEntity_.premium);

    ToOne<CalculatorProductEntity> product = new ToOne<>(this, CalculatorProductVariantEntity_.product);

    String name;
    /**
     * Default rate for the SI and PMT formulas; the per-installment bands in rates override it
     * only for SI.
     */
    Double rate;
    String installmentLabel;
    String premiumLabel;
    String paymentFrequency;
    Integer minimumInstallments;
    Integer maximumInstallments;
    Integer minimumAmount;
    Integer maximumAmount;
    /**
     * Nullable flags; read them through hasDecimals(), hasAffordability() and hasTakeHome(), which
     * treat null as false.
     */
    Boolean hasDecimals;
    Boolean hasAffordability;
    Boolean hasTakeHome;
    Integer sort;

    /**
     * ObjectBox sets this when the entity is put into or read from a store, and the relation
     * fields need it to load their targets; being transient keeps it out of the stored properties.
     */
    transient BoxStore __boxStore;

    public CalculatorProductVariantEntity() {
        super();
    }

    public ToOne<CalculatorProductEntity> getProduct() {
        return product;
    }

    public void setProduct(ToOne<CalculatorProductEntity> product) {
        this.product = product;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public ToOne<CalculatorProductVariantPremiumEntity> getPremium() {
        return premium;
    }

    public void setPremium(ToOne<CalculatorProductVariantPremiumEntity> premium) {
        this.premium = premium;
    }

    public ToOne<CalculatorProductVariantTotalPremiumEntity> getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(ToOne<CalculatorProductVariantTotalPremiumEntity> totalPremium) {
        this.totalPremium = totalPremium;
    }

    public ToOne<CalculatorProductVariantProcessingFeeEntity> getProcessingFee() {
        return processingFee;
    }

    public void setProcessingFee(ToOne<CalculatorProductVariantProcessingFeeEntity> processingFee) {
        this.processingFee = processingFee;
    }

    public ToOne<CalculatorProductVariantDepositEntity> getDeposit() {
        return deposit;
    }

    public void setDeposit(ToOne<CalculatorProductVariantDepositEntity> deposit) {
        this.deposit = deposit;
    }

    public ToMany<CalculatorProductVariantRateEntity> getRates() {
        return rates;
    }

    public void setRates(ToMany<CalculatorProductVariantRateEntity> rates) {
        this.rates = rates;
    }

    public String getInstallmentLabel() {
        return installmentLabel;
    }

    public void setInstallmentLabel(String installmentLabel) {
        this.installmentLabel = installmentLabel;
    }

    public String getPremiumLabel() {
        return premiumLabel;
    }

    public void setPremiumLabel(String premiumLabel) {
        this.premiumLabel = premiumLabel;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public Integer getMinimumInstallments() {
        return minimumInstallments;
    }

    public void setMinimumInstallments(Integer minimumInstallments) {
        this.minimumInstallments = minimumInstallments;
    }

    public Integer getMaximumInstallments() {
        return maximumInstallments;
    }

    public void setMaximumInstallments(Integer maximumInstallments) {
        this.maximumInstallments = maximumInstallments;
    }

    public Integer getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(Integer minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public Integer getMaximumAmount() {
        return maximumAmount;
    }

    public void setMaximumAmount(Integer maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public void setHasDecimals(Boolean hasDecimals) {
        this.hasDecimals = hasDecimals;
    }

    public void setHasAffordability(Boolean hasAffordability) {
        this.hasAffordability = hasAffordability;
    }

    public void setHasTakeHome(Boolean hasTakeHome) {
        this.hasTakeHome = hasTakeHome;
    }

    public ToMany<CalculatorProductVariantInstallmentsEntity> getInstallments() {
        return installments;
    }

    public void setInstallments(ToMany<CalculatorProductVariantInstallmentsEntity> installments) {
        this.installments = installments;
    }

    public ToMany<CalculatorProductVariantOptionalPaymentEntity> getOptionalPayments() {
        return optionalPayments;
    }

    public void setOptionalPayments(ToMany<CalculatorProductVariantOptionalPaymentEntity> optionalPayments) {
        this.optionalPayments = optionalPayments;
    }

    public ToMany<CalculatorProductVariantAddonEntity> getAddons() {
        return addons;
    }

    public void setAddons(ToMany<CalculatorProductVariantAddonEntity> addons) {
        this.addons = addons;
    }

    public ToMany<CalculatorProductVariantFeeEntity> getFees() {
        return fees;
    }

    public void setFees(ToMany<CalculatorProductVariantFeeEntity> fees) {
        this.fees = fees;
    }

    public ToMany<CalculatorProductVariantPeriodicFeeEntity> getPeriodicFees() {
        return periodicFees;
    }

    public void setPeriodicFees(ToMany<CalculatorProductVariantPeriodicFeeEntity> periodicFees) {
        this.periodicFees = periodicFees;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * A flag that was never set is null, so it falls back to false, and the returned Boolean can
     * be unboxed without a null check.
     */
    public Boolean hasDecimals() {
        return hasDecimals == null ? false : hasDecimals;
    }

    public Boolean hasAffordability() {
        return hasAffordability == null ? false : hasAffordability;
    }

    public Boolean hasTakeHome() {
        return hasTakeHome == null ? false : hasTakeHome;
    }

    /**
     * Installment is always offered, and affordability only when hasAffordability() is true;
     * labels come from the application's string resources, and the HashMap gives no fixed order
     * for display.
     */
    public HashMap<String, String> getCalculationTypes() {
        HashMap<String, String> calculationTypes = new HashMap<>();
        calculationTypes.put(KEY_INSTALLMENT, MF1Application.getContext().getString(R.string.msg_installment));
        if (hasAffordability())
            calculationTypes.put(KEY_AFFORDABILITY, MF1Application.getContext().getString(R.string.msg_affordability));
        return calculationTypes;
    }

    /**
     * Keeps relation order and returns an empty list when there are no fees or all of them are
     * hidden.
     */
    public List<CalculatorProductVariantFeeEntity> getVisibleFees() {
        List<CalculatorProductVariantFeeEntity> fees = new ArrayList<>();
        for (CalculatorProductVariantFeeEntity fee : this.fees)
            if (!fee.isHidden()) fees.add(fee);
        return fees;
    }

    public List<CalculatorProductVariantPeriodicFeeEntity> getVisiblePeriodicFees() {
        List<CalculatorProductVariantPeriodicFeeEntity> periodicFees = new ArrayList<>();
        for (CalculatorProductVariantPeriodicFeeEntity periodicFee : this.periodicFees)
            if (!periodicFee.isHidden()) periodicFees.add(periodicFee);
        return periodicFees;
    }

    /**
     * Filters the addons relation to those flagged mandatory, in relation order.
     */
    public List<CalculatorProductVariantAddonEntity> getMandatoryAddons() {
        List<CalculatorProductVariantAddonEntity> addons = new ArrayList<>();
        for (CalculatorProductVariantAddonEntity addon : this.addons) {
            if (addon.isMandatory()) {
                addons.add(addon);
            }
        }
        return addons;
    }

    /**
     * Hidden fees are included whether or not they are mandatory, so a mandatory fee that is not
     * hidden appears both here and in getVisibleFees().
     */
    public List<CalculatorProductVariantFeeEntity> getMandatoryOrHiddenFees() {
        List<CalculatorProductVariantFeeEntity> fees = new ArrayList<>();
        for (CalculatorProductVariantFeeEntity fee : this.fees)
            if (fee.isMandatory() || fee.isHidden()) fees.add(fee);
        return fees;
    }

    public List<CalculatorProductVariantPeriodicFeeEntity> getMandatoryOrHiddenPeriodicFees() {
        List<CalculatorProductVariantPeriodicFeeEntity> periodicFees = new ArrayList<>();
        for (CalculatorProductVariantPeriodicFeeEntity periodicFee : this.periodicFees)
            if (periodicFee.isMandatory() || periodicFee.isHidden()) periodicFees.add(periodicFee);
        return periodicFees;
    }


    /*
    Calculation Methods
     */

    public Double getPremium(Double amount) {
        // With no premium rule attached, the entered amount itself is the premium, e.g. 1000 in
        // gives 1000 out.
        return premium.getTarget() != null ? premium.getTarget().getPremium(amount) : amount;
    }

    /**
     * Adds every addon's value, each computed from the original principal and premium. It then
     * passes the running total through each optional payment that has a payment set, so optional
     * payments see the addons already included and their order matters. Null lists are skipped,
     * and with neither list present the premium is returned unchanged.
     */
    public Double getBasicPremium(Double principal, Double premium, List<CalculatorProductVariantAddonEntity> addons, List<CalculatorProductVariantOptionalPaymentEntity> optionalPayments) {
        Double amount = premium;
        if (addons != null)
            for (CalculatorProductVariantAddonEntity addon : addons)
                amount += addon.getValue(principal, premium);
        if (optionalPayments != null)
            for (CalculatorProductVariantOptionalPaymentEntity optionalPayment : optionalPayments)
                if (optionalPayment.getPayment() != null)
                    amount = optionalPayment.getValue(amount);
        return amount;
    }

    private Double getTotalPremiumWithoutFees(Double premium, Double basicPremium) {
        // Falls back to the basic premium when no total-premium rule is attached.
        return totalPremium.getTarget() != null ? totalPremium.getTarget().getTotalPremium(premium, basicPremium) : basicPremium;
    }

    private Double getTotalPremiumWithoutProcessingFee(Double principal, Double premium, Double basicPremium, Double totalPremiumWithoutFees, List<CalculatorProductVariantFeeEntity> fees) {
        Double amount = totalPremiumWithoutFees;
        if (fees != null) {
            for (CalculatorProductVariantFeeEntity fee : fees) {
                // Only fees with no type or type CAPITALIZED add to the total here; other types,
                // such as DEDUCTED_AT_DISBURSEMENT, do not. Example: a total of 1000 with a
                // null-typed fee of 20 and a DEDUCTED_AT_DISBURSEMENT fee of 15 gives 1020.
                if (fee.getType() == null || fee.getType().equals("CAPITALIZED"))
                    amount += fee.getValue( principal, premium, basicPremium);
            }
        }
        return amount;
    }

    /**
     * Returns null rather than zero when no processing fee entity is attached, and
     * getTotalPremiumWithProcessingFee then adds nothing.
     */
    private Double getProcessingFee(Double premium, Double basicPremium, Double totalPremiumWithoutProcessingFee) {
        Double processingFee = null;
        CalculatorProductVariantProcessingFeeEntity feeEntity = getProcessingFee().getTarget();
        if (feeEntity != null)
            processingFee = feeEntity.getValue(premium, basicPremium, totalPremiumWithoutProcessingFee);
        return processingFee;
    }

    private Double getTotalPremiumWithProcessingFee(Double totalPremiumWithoutProcessingFee, Double processingFee) {
        if (processingFee != null)
            totalPremiumWithoutProcessingFee += processingFee;
        return totalPremiumWithoutProcessingFee;
    }

    /**
     * Null without a deposit rule, and callers then leave KEY_DEPOSIT out of the results.
     */
    private Double getDeposit(Double basePremium, Double premiumWithProcessingFee, Double periodicPayment) {
        return deposit.getTarget() != null ? deposit.getTarget().getDeposit(basePremium, premiumWithProcessingFee, periodicPayment) : null;
    }

    /**
     * The formula comes from the parent product's calculator, so product and calculator must both
     * have targets or the chain throws NullPointerException. With no formula, or a key other than
     * SI or PMT, the result is 0.0. With a null rate, the chosen formula returns null.
     */
    private Double getPeriodicPaymentWithoutPeriodicFees(Integer installments, Double premiumWithProcessingFee) {
        Double periodicPayment = 0.0;
        CalculatorFormulaEntity formula = product.getTarget().getCalculator().getTarget().getFormula().getTarget();
        if (formula != null) {
            switch (formula.getKey()) {
                case "SI":
                    periodicPayment = si(rate, installments, premiumWithProcessingFee);
                    break;
                case "PMT":
                    periodicPayment = pmt(rate, installments, premiumWithProcessingFee);
                    break;
            }
        }
        return periodicPayment;
    }

    /**
     * Null when either input is null, so a missing rate carries through as a null total instead of
     * throwing.
     */
    private Double getTotalPeriodicPaymentWithoutPeriodicFees(Double periodicPaymentWithoutPeriodicFees,Integer installments) {
        return periodicPaymentWithoutPeriodicFees!=null && installments!=null ? periodicPaymentWithoutPeriodicFees * installments : null;
    }

    /**
     * Starts from the full premium with processing fee and subtracts each CAPITALIZED or
     * DEDUCTED_AT_DISBURSEMENT fee, rounded through MF1MathUtil.roundUp at 0 decimals. Null-typed
     * fees are not deducted here, although getTotalPremiumWithoutProcessingFee adds them. fees,
     * installments and the periodic payment must be non-null, because they are iterated or
     * multiplied as primitives.
     */
    private Double getTakeHome(Double principal, Double basePremium, Double totalPremiumWithoutFees, Double totalPremiumWithProcessingFee, Integer installments, Double periodicPaymentWithoutPeriodicFees, List<CalculatorProductVariantFeeEntity> fees) {
        Double takeHome = totalPremiumWithProcessingFee;
        Double totalPeriodicPaymentWithoutPeriodicFees = periodicPaymentWithoutPeriodicFees * installments;
        for (CalculatorProductVariantFeeEntity fee : fees) {
            if (fee.getType() != null && (fee.getType().equals("CAPITALIZED") || fee.getType().equals("DEDUCTED_AT_DISBURSEMENT")))
                takeHome -= MF1MathUtil.roundUp(fee.getValue(principal, basePremium, totalPremiumWithoutFees, totalPeriodicPaymentWithoutPeriodicFees, installments), 0);
        }
        return takeHome;
    }

    /**
     * Adds each periodic fee, computed from principal and the premium with processing fee, to the
     * per-period payment. A null list returns the base payment unchanged, which may itself be
     * null.
     */
    private Double getPeriodicPaymentWithPeriodicFees(Double principal, Double premiumWithProcessingFee, Double periodicPaymentWithoutPeriodicFees, List<CalculatorProductVariantPeriodicFeeEntity> periodicFees) {
        Double periodicPayment = periodicPaymentWithoutPeriodicFees;
        if (periodicFees != null) {
            for (CalculatorProductVariantPeriodicFeeEntity periodicFee : periodicFees)
                periodicPayment += periodicFee.getValue(principal, premiumWithProcessingFee);
        }
        return periodicPayment;
    }

    /**
     * Uses 2 decimals when hasDecimals() is true and 0 otherwise. The single payment is rounded
     * before it is multiplied, e.g. a payment rounded to 107 over 12 installments gives 1284.
     * installments must not be null.
     */
    private Double getTotalPayable(Double periodicPayment, Integer installments) {
        int precision = hasDecimals() ? 2 : 0;
        return MF1MathUtil.roundUp(periodicPayment, precision) * installments;
    }

    /**
     * Steps run in a fixed order because each consumes the previous one: premium, basic premium,
     * total premium, plus fees, plus processing fee, formula payment, take-home, periodic fees,
     * total payable, then deposit. installments must be non-null, since it is unboxed immediately.
     */
    private HashMap<String, Double> getInstallmentCalculationValues(Double principal, Integer installments, List<CalculatorProductVariantAddonEntity> addons, List<CalculatorProductVariantFeeEntity> fees, List<CalculatorProductVariantPeriodicFeeEntity> periodicFees, List<CalculatorProductVariantOptionalPaymentEntity> optionalPayments) {
        HashMap<String, Double> values = new HashMap<>();
        values.put(CalculatorProductVariantEntity.KEY_INSTALLMENTS, installments.doubleValue());

        Double premium = getPremium(principal);
        values.put(CalculatorProductVariantEntity.KEY_PREMIUM, premium);

        Timber.tag("KEY_PREMIUM").i(String.valueOf(premium));

        Double basicPremium = getBasicPremium(principal, premium, addons, optionalPayments);
        values.put(CalculatorProductVariantEntity.KEY_BASIC_PREMIUM, basicPremium);

        Timber.tag("KEY_BASIC_PREMIUM").i(String.valueOf(basicPremium));

        Double premiumWithoutFees = getTotalPremiumWithoutFees(premium, basicPremium);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITHOUT_FEES, premiumWithoutFees);

        Timber.tag("KEY_PREMIUM_WOUT_FEES").i(String.valueOf(premiumWithoutFees));

        Double premiumWithoutProcessingFee = getTotalPremiumWithoutProcessingFee(principal, premium, basicPremium, premiumWithoutFees, fees);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITHOUT_PROCESSING_FEE, premiumWithoutProcessingFee);

        Timber.tag("KEY_PREMIUM_WOUT_P_FEE").i(String.valueOf(premiumWithoutProcessingFee));

        Double processingFee = getProcessingFee(principal, basicPremium, premiumWithoutProcessingFee);
        values.put(CalculatorProductVariantEntity.KEY_PROCESSING_FEE, processingFee);

        Timber.tag("KEY_PROCESSING_FEE").i(String.valueOf(processingFee));

        Double premiumWithProcessingFee = getTotalPremiumWithProcessingFee(premiumWithoutProcessingFee, processingFee);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITH_PROCESSING_FEE, premiumWithProcessingFee);

        Timber.tag("KEY_PREMIUM_W_P_FEE").i(String.valueOf(premiumWithProcessingFee));

        // Present only when a total-premium rule exists. Both totals are read back from the map,
        // so this must come after they are stored.
        if (totalPremium.getTarget() != null)
            values.put(CalculatorProductVariantEntity.KEY_DISPLAYED_PREMIUM, totalPremium.getTarget().getDisplayedTotalPremium(values.get(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITHOUT_PROCESSING_FEE), values.get(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITH_PROCESSING_FEE)));

        // The premium with processing fee is the sum spread over the installments by the formula.
        Double periodicPaymentWithoutPeriodicFees = getPeriodicPaymentWithoutPeriodicFees(installments, premiumWithProcessingFee);
        values.put(CalculatorProductVariantEntity.KEY_PERIODIC_PAYMENT_WITHOUT_PERIODIC_FEES, periodicPaymentWithoutPeriodicFees);

        Double totalPeriodicPaymentWithoutPeriodicFees  = getTotalPeriodicPaymentWithoutPeriodicFees(periodicPaymentWithoutPeriodicFees,installments);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PERIODIC_PAYMENT_WITHOUT_PERIODIC_FEES, totalPeriodicPaymentWithoutPeriodicFees);

        // Take-home uses the payment before periodic fees are added.
        if (hasTakeHome()) {
            Double takeHome = getTakeHome(principal, premium, basicPremium, premiumWithProcessingFee, installments, periodicPaymentWithoutPeriodicFees, fees);
            values.put(CalculatorProductVariantEntity.KEY_TAKE_HOME, takeHome);

            Timber.tag("KEY_TAKE_HOME").i(String.valueOf(takeHome));
        }

        Double periodicPayment = getPeriodicPaymentWithPeriodicFees(principal, premiumWithProcessingFee, periodicPaymentWithoutPeriodicFees, periodicFees);
        // periodicPayment is null when the formula returned null and there are no periodic fees;
        // the payment, title, total payable and deposit keys are then all omitted.
        if (periodicPayment != null) {
            values.put(CalculatorProductVariantEntity.KEY_PERIODIC_PAYMENT, periodicPayment);

            Timber.tag("KEY_PERIODIC_PAYMENT").i(String.valueOf(periodicPayment));

            values.put(CalculatorProductVariantEntity.KEY_TITLE, periodicPayment);

            Double totalPayable = getTotalPayable(periodicPayment, installments);
            values.put(CalculatorProductVariantEntity.KEY_TOTAL_PAYABLE, totalPayable);

            Timber.tag("KEY_TOTAL_PAYABLE").i(String.valueOf(totalPayable));

            // Deposit depends on the final periodic payment, so it is computed last.
            Double deposit = getDeposit(values.get(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITHOUT_PROCESSING_FEE), premiumWithProcessingFee, periodicPayment);
            if (deposit != null) {
                values.put(CalculatorProductVariantEntity.KEY_DEPOSIT, deposit);

                Timber.tag("KEY_DEPOSIT").i(String.valueOf(deposit));

            }
        }
        return values;
    }

    /**
     * Annuity payment rate·P·(1+rate)^n / ((1+rate)^n − 1). Example: rate 0.01, 12 installments
     * and 1200 give 13.522 / 0.12683 ≈ 106.62. A rate of 0 makes the expression 0/0, which is NaN,
     * and any null argument returns null.
     */
    private Double pmt(Double rate, Integer installment, Double principal) {
        if (rate != null && installment != null && principal != null)
            return rate * (principal * Math.pow((1 + rate), installment)) / (Math.pow((1 + rate), installment) - 1);
        return null;
    }

    /**
     * Spreads principal plus principal × rate × installments evenly over the installments. It uses
     * the band rate from getRate when one matches and the field rate otherwise, e.g. 1200 at 0.02
     * over 12 gives (1200 + 288) / 12 = 124. The field rate must be non-null even when a band rate
     * exists.
     */
    private Double si(Double rate, Integer installment, Double principal) {
        if (rate != null && installment != null && principal != null) {
            Double newRate = getRate(installment);
            if (newRate != null)
                return (principal + (principal * newRate * installment)) / installment;
            else
                return (principal + (principal * rate * installment)) / installment;
        }
        return null;
    }

    /**
     * Reverses the payment step for affordability. It removes each periodic fee, evaluated with
     * null inputs, from the payment, then undoes si through siPrime. Only SI is reversed; any
     * other formula, or none, yields 0.0. Example: a payment of 130 with one fee of 6 leaves 124,
     * which siPrime turns into 1200 at 0.02 over 12.
     */
    private Double getTotalPremiumWithoutPeriodicFees(Double periodicPayment, Integer installments, List<CalculatorProductVariantPeriodicFeeEntity> periodicFees) {
        Double amount = periodicPayment;
        if (periodicFees != null) {
            for (CalculatorProductVariantPeriodicFeeEntity periodicFee : periodicFees)
                amount -= periodicFee.getValue(null, null);
        }
        Timber.tag("KEY_PP").i(String.valueOf(amount));
        Double premium = 0.0;
        CalculatorFormulaEntity formula = product.getTarget().getCalculator().getTarget().getFormula().getTarget();
        if (formula != null && "SI".equals(formula.getKey())) {
            premium = siPrime(rate, installments, amount);
        }
        return premium;
    }

    /**
     * Undoes a proportional processing fee by dividing by 1 plus the fee entity's value, e.g. 1050
     * with value 0.05 gives 1000; returns null when no fee entity is attached.
     */
    private Double getTotalPremiumWithoutProcessingFeePrime(Double totalPremiumWithProcessingFee) {
        Double premiumWithoutProcessingFee = null;
        CalculatorProductVariantProcessingFeeEntity feeEntity = getProcessingFee().getTarget();
        if (feeEntity != null)
            premiumWithoutProcessingFee = totalPremiumWithProcessingFee / (feeEntity.getValue() + 1);
        return premiumWithoutProcessingFee;
    }

    private Double getProcessingFeePrime(Double premiumWithProcessingFee, Double premiumWithoutProcessingFee) {
        return premiumWithProcessingFee - premiumWithoutProcessingFee;
    }

    /**
     * Subtracts every fee, whatever its type, each evaluated with null inputs.
     */
    private Double getTotalPremiumWithoutFeesPrime(Double totalPremiumWithoutProcessingFee, List<CalculatorProductVariantFeeEntity> fees) {
        Double premiumWithoutFees = totalPremiumWithoutProcessingFee;
        if (fees != null) {
            for (CalculatorProductVariantFeeEntity fee : fees)
                premiumWithoutFees -= fee.getValue(null, null, null);
        }
        return premiumWithoutFees;
    }

    /**
     * Recovers the amount from the premium with processing fee; the processing fee relation must
     * have a target, since its value is read without a null check. When optional payments exist,
     * only the first one's payment is used: (P + r·payment) / (r + 1). For example, 1050 with r
     * 0.05 and payment 100 gives 1055 / 1.05 ≈ 1004.76, and without optional payments 1050 / 1.05
     * = 1000. Each addon, evaluated with null inputs, is then subtracted.
     */
    private Double getAmount(Double premiumWithProcessingFee, List<CalculatorProductVariantAddonEntity> addons, List<CalculatorProductVariantOptionalPaymentEntity> optionalPayments) {
        Double amount = null;
        Double processingFeeRate = this.processingFee.getTarget().getValue();
        if (optionalPayments != null && optionalPayments.size() > 0) {
            amount = (premiumWithProcessingFee + (processingFeeRate * optionalPayments.get(0).getPayment())) / (processingFeeRate + 1);
        } else {
            amount = premiumWithProcessingFee / (processingFeeRate + 1);
        }
        if (addons != null) {
            for (CalculatorProductVariantAddonEntity addon : addons)
                amount -= addon.getValue(null, null);
        }
        return amount;
    }

    /**
     * Runs backward from a periodic payment: total payable, then the premium with processing fee,
     * then the amount, which is stored under the premium, basic premium, amount and title keys
     * alike. Processing fee and deposit are then computed forward from that amount. The totals
     * without processing fee and without fees are derived backward from the premium with
     * processing fee.
     */
    private HashMap<String, Double> getAffordabilityCalculationValues(Double periodicPayment, Integer installments, List<CalculatorProductVariantAddonEntity> addons, List<CalculatorProductVariantFeeEntity> fees, List<CalculatorProductVariantPeriodicFeeEntity> periodicFees, List<CalculatorProductVariantOptionalPaymentEntity> optionalPayments) {
        HashMap<String, Double> values = new HashMap<>();
        values.put(CalculatorProductVariantEntity.KEY_PERIODIC_PAYMENT, periodicPayment);

        Double totalPayable = getTotalPayable(periodicPayment, installments);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PAYABLE, totalPayable);

        Double premiumWithProcessingFee = getTotalPremiumWithoutPeriodicFees(periodicPayment, installments, periodicFees);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITH_PROCESSING_FEE, premiumWithProcessingFee);

        Timber.tag("KEY_PREMIUM_W_P_FEE").i(String.valueOf(premiumWithProcessingFee));

        Double amount = getAmount(premiumWithProcessingFee, addons, optionalPayments);
        values.put(CalculatorProductVariantEntity.KEY_BASIC_PREMIUM, amount);
        values.put(CalculatorProductVariantEntity.KEY_PREMIUM, amount);
        values.put(CalculatorProductVariantEntity.KEY_AMOUNT, amount);
        values.put(CalculatorProductVariantEntity.KEY_TITLE, amount);

        Timber.tag("KEY_AMOUNT").i(String.valueOf(amount));

        // The derived amount is passed for all three inputs of the forward processing fee
        // calculation.
        Double processingFee = getProcessingFee(amount, amount, amount);
        values.put(CalculatorProductVariantEntity.KEY_PROCESSING_FEE, processingFee);

        Timber.tag("KEY_PROCESSING_FEE").i(String.valueOf(processingFee));

        Double deposit = getDeposit(amount, amount, periodicPayment);
        if (deposit != null) {
            values.put(CalculatorProductVariantEntity.KEY_DEPOSIT, deposit);
            Timber.tag("KEY_DEPOSIT").i(String.valueOf(deposit));
        }

        // Comes from the premium with processing fee by division, not from the amount, so addons
        // and optional payments do not affect it.
        Double premiumWithoutProcessingFee = getTotalPremiumWithoutProcessingFeePrime(premiumWithProcessingFee);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITHOUT_PROCESSING_FEE, premiumWithoutProcessingFee);

        Timber.tag("KEY_PREMIUM_WOUT_P_FEE").i(String.valueOf(premiumWithoutProcessingFee));

        Double premiumWithoutFees = getTotalPremiumWithoutFeesPrime(premiumWithoutProcessingFee, fees);
        values.put(CalculatorProductVariantEntity.KEY_TOTAL_PREMIUM_WITHOUT_FEES, premiumWithoutFees);

        Timber.tag("KEY_PREMIUM_WOUT_FEES").i(String.valueOf(premiumWithoutFees));

        return values;
    }

    /**
     * Reverses si: multiplies the payment by installments and divides by 1 + rate × installments,
     * preferring the band rate from getRate over the field rate. Example: 124 over 12 at 0.02
     * gives 1488 / 1.24 = 1200.
     */
    private Double siPrime(Double rate, Integer installment, Double periodicPayment) {
        if (rate != null && installment != null && periodicPayment != null) {
            Double newRate = getRate(installment);
            Double totalPeriodicPayment = periodicPayment * installment;
            if (newRate != null) {
                Timber.tag("KEY_RATE").i(String.valueOf(newRate));
                return totalPeriodicPayment / ((newRate * installment) + 1);
            } else
                return totalPeriodicPayment / ((rate * installment) + 1);
        }
        return null;
    }

    /**
     * In affordability mode the principal argument is read as the periodic payment. Any
     * unrecognised calculationType falls through to the installment calculation via default, and a
     * null calculationType makes the string switch throw NullPointerException.
     */
    public HashMap<String, Double> getCalculationValues(Double principal, Integer installments, List<CalculatorProductVariantAddonEntity> addons, List<CalculatorProductVariantFeeEntity> fees, List<CalculatorProductVariantPeriodicFeeEntity> periodicFees, List<CalculatorProductVariantOptionalPaymentEntity> optionalPayments, String calculationType) {
        HashMap<String, Double> values;
        switch (calculationType) {
            case KEY_INSTALLMENT:
            default:
                values = getInstallmentCalculationValues(principal, installments, addons, fees, periodicFees, optionalPayments);
                break;
            case KEY_AFFORDABILITY:
                values = getAffordabilityCalculationValues(principal, installments, addons, fees, periodicFees, optionalPayments);
                break;
        }
        return values;
    }

    /**
     * Returns the rate of the first band, in relation order, whose min and max periods both
     * include the installment count. It returns null when none matches or the list is empty.
     * Example: bands 1–6 at 0.03 and 7–12 at 0.02 give 0.02 for 12 installments; overlapping bands
     * resolve to whichever comes first.
     */
    private Double getRate(Integer installment) {
        if (rates!=null && rates.size()>0) {
            for (CalculatorProductVariantRateEntity rateEntity : rates) {
                if (installment >= rateEntity.getMinPeriod() && installment <= rateEntity.getMaxPeriod())
                    return rateEntity.getRate();
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base entity's fields first, then these scalars in a fixed order that the Parcel
     * constructor must read back identically. writeValue keeps nulls for the boxed fields, and
     * relations and __boxStore are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeValue(this.rate);
        dest.writeString(this.installmentLabel);
        dest.writeString(this.premiumLabel);
        dest.writeString(this.paymentFrequency);
        dest.writeValue(this.minimumInstallments);
        dest.writeValue(this.maximumInstallments);
        dest.writeValue(this.minimumAmount);
        dest.writeValue(this.maximumAmount);
        dest.writeValue(this.hasDecimals);
        dest.writeValue(this.hasAffordability);
        dest.writeValue(this.hasTakeHome);
        dest.writeValue(this.sort);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a new field must be added at the same
     * position in both.
     */
    protected CalculatorProductVariantEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.rate = (Double) in.readValue(Double.class.getClassLoader());
        this.installmentLabel = in.readString();
        this.premiumLabel = in.readString();
        this.paymentFrequency = in.readString();
        this.minimumInstallments = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maximumInstallments = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minimumAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maximumAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasDecimals = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasAffordability = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasTakeHome = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
