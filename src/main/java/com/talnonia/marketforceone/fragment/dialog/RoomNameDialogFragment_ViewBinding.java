/*
 * Wires RoomNameDialogFragment to its layout. The name field and its container go into the
 * fragment's fields, and the cancel and start buttons get click listeners that call _cancel and
 * start. The buttons are kept in fields so that unbind can detach those listeners before clearing
 * everything.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class RoomNameDialogFragment_ViewBinding implements Unbinder {
  private RoomNameDialogFragment target;

  /**
   * Held only so that unbind can remove the click listener set on this button.
   */
  private View mbtnCancel;

  private View mbtnStart;

  public RoomNameDialogFragment_ViewBinding(RoomNameDialogFragment target, View source) {
    this.target = target;

    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method '_cancel'");
    mbtnCancel = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target._cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_start, "method 'start'");
    mbtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    RoomNameDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilName = null;
    target.tietName = null;

    // The listeners call target, so they are removed here to stop the buttons from reaching the
    // fragment after unbind.
    mbtnCancel.setOnClickListener(null);
    mbtnCancel = null;
    mbtnStart.setOnClickListener(null);
    mbtnStart = null;
  }
}
