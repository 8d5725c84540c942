package com.talnonia.marketforceone.common.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Rounding and formatting of amounts and coordinates. Grouped results use commas between
 * thousands, e.g. "1,234,567.50".
 */
public class MF1MathUtil {

    private MF1MathUtil() {
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. 1.005 to 2 places gives 1.01.
     * Null gives null.
     */
    public static Double round(Double value, int places) {
        if (value == null) return null;
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds up (towards positive infinity) to the given number of decimal places, e.g. 10.01 to 0
     * places gives 11.0. Null gives null; NaN and infinities (a payment over 0 installments) come
     * back unchanged, as from Math.ceil.
     */
    public static Double roundUp(Double value, int places) {
        if (value == null) return null;
        if (value.isNaN() || value.isInfinite()) return value;
        return ceil(value, places).doubleValue();
    }

    /**
     * Rounds up to a whole number and groups it, e.g. 1234.2 gives "1,235". A null value throws
     * NullPointerException, which the callers turn into a hyphen.
     */
    public static String ceilGrouped(Double value) {
        return roundUpGrouped(value, 0);
    }

    /**
     * Rounds up to the given number of decimal places and groups it, always showing that many
     * decimals, e.g. 1234.561 to 2 places gives "1,234.57". A null value throws
     * NullPointerException; NaN and infinities are printed as they are.
     */
    public static String roundUpGrouped(Double value, int places) {
        StringBuilder pattern = new StringBuilder("#,##0");
        if (places > 0) pattern.append('.');
        for (int i = 0; i < places; i++) pattern.append('0');
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        return value.isNaN() || value.isInfinite() ? format.format(value) : format.format(ceil(value, places));
    }

    /**
     * Products such as 1000 * 0.07 come out as 70.00000000000001 in double arithmetic. Cutting the
     * value to 15 significant digits first drops that last-bit error, so it is not rounded up to
     * 71.
     */
    private static BigDecimal ceil(double value, int places) {
        return BigDecimal.valueOf(value).round(new MathContext(15, RoundingMode.HALF_UP)).setScale(places, RoundingMode.CEILING);
    }
}
