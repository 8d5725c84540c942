/*
 * Formats a nullable amount as display text. The text is prefixed with the currency from the
 * logged-in user's project settings when one is set, and uses two or zero decimals depending on
 * the flag.
 */
package com.talnonia.marketforceone.data.type;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.common.util.MF1MathUtil;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;

public class MFCurrency {
    private Double value;
    /**
     * Null and false both mean whole-number formatting; only true gives two decimals.
     */
    private Boolean hasDecimals;

    public MFCurrency(Double value) {
        this.value = value;
    }

    public MFCurrency(Double value, Boolean hasDecimals) {
        this.value = value;
        this.hasDecimals = hasDecimals;
    }


    public Double getValue() {
        return value;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        // The currency is looked up from the current auth entity on every call. With no logged-in
        // user, no project target or no settings target, the prefix is left out.
        AuthEntity authEntity = AuthDAO.getInstance().getCurrentUser();
        if (authEntity != null) {
            if (authEntity.getProject().getTarget() != null) {
                if (authEntity.getProject().getTarget().getSettings().getTarget() != null)
                    stringBuilder.append(authEntity.getProject().getTarget()
                            .getSettings().getTarget().getCurrency());
            }
        }

        // The separator is added only after a currency was appended, so an amount without a
        // currency has no leading space.
        if (stringBuilder.length() > 0) {
            stringBuilder.append(MF1Application.getContext().getString(R.string.chr_space));
        }

        // For example, a value of 1234.5 is passed to roundUpGrouped with 2 when hasDecimals is
        // true, and with 0 when the flag is null or false. A null value shows the hyphen resource
        // instead, still after any currency prefix.
        if (value != null) {

            if (hasDecimals != null && hasDecimals) {
                stringBuilder.append(MF1MathUtil.roundUpGrouped(value, 2));

            } else {
                stringBuilder.append(MF1MathUtil.roundUpGrouped(value, 0));
            }
        } else {
            stringBuilder.append(MF1Application.getContext().getString(R.string.chr_hyphen));
        }
        return stringBuilder.toString();
    }
}
