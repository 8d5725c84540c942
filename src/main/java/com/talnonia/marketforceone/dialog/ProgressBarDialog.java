/*
 * Shows a full-window progress dialog on a translucent theme without a title. On Lollipop and
 * later it draws its own status bar background in the white_translucent colour instead of using a
 * translucent status bar.
 */
package com.talnonia.marketforceone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talnonia.marketforceone.R;

import java.util.Objects;

public class ProgressBarDialog extends Dialog {

    public ProgressBarDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_bar);

        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on and
        // FLAG_TRANSLUCENT_STATUS off. The API level check keeps these calls off older releases
        // that lack setStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Objects.requireNonNull(getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Objects.requireNonNull(getWindow()).setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white_translucent));
        }
    }
}
