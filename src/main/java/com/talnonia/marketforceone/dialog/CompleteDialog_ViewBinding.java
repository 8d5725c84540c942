/*
 * Connects CompleteDialog's annotated fields and click methods to its layout views. The
 * constructor looks up each required view, casts the buttons, and gives each button a debouncing
 * listener that calls complete, _continue or tertiary. unbind clears all of it. The dialog's
 * constructor reaches this through ButterKnife.bind, so the layout must already be set.
 */
package com.talnonia.marketforceone.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.talnonia.marketforceone.R;

public class CompleteDialog_ViewBinding implements Unbinder {
  private CompleteDialog target;

  private View mbtnCompleteView;

  private View mbtnContinueView;

  private View mbtnTertiaryView;

  public CompleteDialog_ViewBinding(CompleteDialog target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteDialog_ViewBinding(final CompleteDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent from the
    // layout, instead of leaving the field null.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_complete, "field 'mbtnComplete' and method 'complete'");
    target.mbtnComplete = Utils.castView(view, R.id.mbtn_complete, "field 'mbtnComplete'", MaterialButton.class);
    mbtnCompleteView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run complete
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_continue, "field 'mbtnContinue' and method '_continue'");
    target.mbtnContinue = Utils.castView(view, R.id.mbtn_continue, "field 'mbtnContinue'", MaterialButton.class);
    mbtnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._continue();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_tertiary, "field 'mbtnTertiary' and method 'tertiary'");
    target.mbtnTertiary = Utils.castView(view, R.id.mbtn_tertiary, "field 'mbtnTertiary'", MaterialButton.class);
    mbtnTertiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tertiary();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.mbtnComplete = null;
    target.mbtnContinue = null;
    target.mbtnTertiary = null;

    // Removes the listeners so the views no longer reach the dialog.
    mbtnCompleteView.setOnClickListener(null);
    mbtnCompleteView = null;
    mbtnContinueView.setOnClickListener(null);
    mbtnContinueView = null;
    mbtnTertiaryView.setOnClickListener(null);
    mbtnTertiaryView = null;
  }
}
