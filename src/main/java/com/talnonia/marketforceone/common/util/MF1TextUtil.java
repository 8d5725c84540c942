package com.talnonia.marketforceone.common.util;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

/**
 * Text styles shared by the screens.
 */
public class MF1TextUtil {

    /**
     * Bold, applied to the parts of a place suggestion that match the search text.
     */
    public static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    private MF1TextUtil() {
    }
}
