/*
 * Binds three text views and a proceed button from a dialog's root view into the fragment's
 * fields. Each lookup is required, so a missing view fails the binding. Button clicks reach the
 * fragment's proceed method through ButterKnife's debouncing listener, which drops clicks that
 * come too close together.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class VitalsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats any later unbind call as an error.
   */
  private VitalsDialogFragment target;

  private View mbtnProceed;

  public VitalsDialogFragment_ViewBinding(final VitalsDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    mbtnProceed = Utils.findRequiredView(source, R.id.mbtn_proceed, "method 'proceed'");
    mbtnProceed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  @Override
  public void unbind() {
    VitalsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDescription = null;

    // Removing the listener stops the anonymous class from calling proceed on a fragment whose
    // views have been released.
    mbtnProceed.setOnClickListener(null);
    mbtnProceed = null;
  }
}
