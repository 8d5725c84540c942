/*
 * Fills ConvertLeadActivity's toolbar and its value and external-id fields and their layouts from
 * the given root. It keeps the convert button so unbind can later drop its listener. Construct it
 * on the UI thread after the layout is set, because a missing or mistyped view throws.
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

/**
 * Binds ConvertLeadActivity's toolbar and conversion inputs and routes the convert button to
 * convert(). unbind() undoes both and may run only once.
 */
public class ConvertLeadActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ConvertLeadActivity target;

  private View mbtnConvertView;

  @UiThread
  public ConvertLeadActivity_ViewBinding(ConvertLeadActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertLeadActivity_ViewBinding(final ConvertLeadActivity target, View source) {
    this.target = target;

    View view;
    target.tbConvertLead = Utils.findRequiredViewAsType(source, R.id.tb_convert_lead, "field 'tbConvertLead'", Toolbar.class);
    target.tilActualValue = Utils.findRequiredViewAsType(source, R.id.til_actual_value, "field 'tilActualValue'", TextInputLayout.class);
    target.tietActualValue = Utils.findRequiredViewAsType(source, R.id.tiet_actual_value, "field 'tietActualValue'", TextInputEditText.class);
    target.tilExternalId = Utils.findRequiredViewAsType(source, R.id.til_external_id, "field 'tilExternalId'", TextInputLayout.class);
    target.tietExternalId = Utils.findRequiredViewAsType(source, R.id.tiet_external_id, "field 'tietExternalId'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_convert, "method 'convert'");
    mbtnConvertView = view;
    // The debounced listener shares one flag with all other debounced listeners, so a second tap
    // in the same main-thread pass does not run convert twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.convert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertLeadActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbConvertLead = null;
    target.tilActualValue = null;
    target.tietActualValue = null;
    target.tilExternalId = null;
    target.tietExternalId = null;

    // Detaching the listener releases its captured activity.
    mbtnConvertView.setOnClickListener(null);
    mbtnConvertView = null;
  }
}
