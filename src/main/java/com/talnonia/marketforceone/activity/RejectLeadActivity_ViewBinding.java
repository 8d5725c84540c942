/*
 * Binds RejectLeadActivity's toolbar and reason input views by id, and routes taps on the reject
 * button through a debouncing listener to the activity's reject method. unbind may be called once;
 * it nulls those fields and detaches the listener.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class RejectLeadActivity_ViewBinding implements Unbinder {
  private RejectLeadActivity target;

  /**
   * The reject button has no field in the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View view7f0a02a3;

  @UiThread
  public RejectLeadActivity_ViewBinding(RejectLeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectLeadActivity_ViewBinding(final RejectLeadActivity target, View source) {
    this.target = target;

    View view;
    target.tbRejectLead = Utils.findRequiredViewAsType(source, R.id.tb_reject_lead, "field 'tbRejectLead'", Toolbar.class);
    target.tilRejectReason = Utils.findRequiredViewAsType(source, R.id.til_reject_reason, "field 'tilRejectReason'", TextInputLayout.class);
    target.tietRejectReason = Utils.findRequiredViewAsType(source, R.id.tiet_reject_reason, "field 'tietRejectReason'", TextInputEditText.class);
    // Looked up without a cast, since the button is used only as a click source.
    view = Utils.findRequiredView(source, R.id.mbtn_reject, "method 'reject'");
    view7f0a02a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reject();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectLeadActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRejectLead = null;
    target.tilRejectReason = null;
    target.tietRejectReason = null;

    view7f0a02a3.setOnClickListener(null);
    view7f0a02a3 = null;
  }
}
