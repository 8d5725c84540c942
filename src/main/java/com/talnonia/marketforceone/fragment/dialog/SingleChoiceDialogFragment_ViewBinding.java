/*
 * Binds the single-choice sheet's title and recycler by id and routes clicks on its cancel and
 * select buttons to the fragment's cancel and select methods, undoing all of it on unbind.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SingleChoiceDialogFragment_ViewBinding implements Unbinder {
  private SingleChoiceDialogFragment target;

  /**
   * The button references are kept so unbind can detach their listeners.
   */
  private View cancelButton;
  private View selectButton;


  public SingleChoiceDialogFragment_ViewBinding(SingleChoiceDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvSingleChoice = Utils.findRequiredViewAsType(source, R.id.rv_single_choice, "field 'rvSingleChoice'", RecyclerView.class);

    cancelButton = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a fast double tap reaches the fragment once.
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancel();
      }
    });

    selectButton = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    selectButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSingleChoice = null;

    // Clearing the listeners drops their references to the fragment, and a second unbind is
    // blocked by the null check above.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    selectButton.setOnClickListener(null);
    selectButton = null;
  }
}
