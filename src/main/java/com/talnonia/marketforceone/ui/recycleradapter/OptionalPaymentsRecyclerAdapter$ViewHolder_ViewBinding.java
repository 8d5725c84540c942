/*
 * Links an optional payment row's holder to its text input layout, which carries the hint, and to
 * the edit text inside it. Both are looked up by id, and the constructor throws if either is
 * missing or of another class. unbind drops the holder and nulls both fields, so a second call
 * throws.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class OptionalPaymentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionalPaymentsRecyclerAdapter.ViewHolder target;

  @UiThread
  public OptionalPaymentsRecyclerAdapter$ViewHolder_ViewBinding(
      OptionalPaymentsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tilOptionalPayment = Utils.findRequiredViewAsType(source, R.id.til_optional_payment, "field 'tilOptionalPayment'", TextInputLayout.class);
    target.tietOptionalPayment = Utils.findRequiredViewAsType(source, R.id.tiet_optional_payment, "field 'tietOptionalPayment'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    OptionalPaymentsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilOptionalPayment = null;
    target.tietOptionalPayment = null;
  }
}
