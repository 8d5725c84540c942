/*
 * Wires AddFeedbackActivity's views and handlers: the constructor finds each required view by id
 * within a source view, stores it in the activity's fields, and attaches click and focus listeners
 * that call the activity's prospect, type, product and save methods. The four view fields keep the
 * views that carry listeners, so unbind can detach them, after clearing every field it set on the
 * activity.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddFeedbackActivity_ViewBinding implements Unbinder {
  private AddFeedbackActivity target;

  private View view7f0a02a5;

  private View view7f0a04c8;

  private View view7f0a04d5;

  private View view7f0a04c9;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's layout can be
   * found.
   */
  public AddFeedbackActivity_ViewBinding(AddFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFeedbackActivity_ViewBinding(final AddFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddFeedback = Utils.findRequiredViewAsType(source, R.id.tb_add_feedback, "field 'tbAddFeedback'", Toolbar.class);
    target.tilProspect = Utils.findRequiredViewAsType(source, R.id.til_prospect, "field 'tilProspect'", TextInputLayout.class);
    // A missing view makes this lookup fail, with the description string naming the field and
    // methods that needed it.
    view = Utils.findRequiredView(source, R.id.tiet_prospect, "field 'tietProspect', method 'prospect', and method 'prospect'");
    target.tietProspect = Utils.castView(view, R.id.tiet_prospect, "field 'tietProspect'", TextInputEditText.class);
    // Kept only so unbind can remove the listeners set below.
    view7f0a04c9 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not launch the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prospect();
      }
    });
    // The focus flag is ignored here; prospect() checks hasFocus itself, so this fires on both
    // gaining and losing focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.prospect();
      }
    });
    target.tilType = Utils.findRequiredViewAsType(source, R.id.til_type, "field 'tilType'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_type, "field 'tietType', method 'type', and method 'type'");
    target.tietType = Utils.castView(view, R.id.tiet_type, "field 'tietType'", TextInputEditText.class);
    view7f0a04d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.type();
      }
    });
    target.tilProduct = Utils.findRequiredViewAsType(source, R.id.til_product, "field 'tilProduct'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_product, "field 'tietProduct', method 'product', and method 'product'");
    target.tietProduct = Utils.castView(view, R.id.tiet_product, "field 'tietProduct'", TextInputEditText.class);
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.product();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.product();
      }
    });
    target.tilMessage = Utils.findRequiredViewAsType(source, R.id.til_message, "field 'tilMessage'", TextInputLayout.class);
    target.tietMessage = Utils.findRequiredViewAsType(source, R.id.tiet_message, "field 'tietMessage'", TextInputEditText.class);
    // The save button has no field on the activity; it is looked up only to attach and later
    // remove its click listener.
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    view7f0a02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddFeedbackActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddFeedback = null;
    target.tilProspect = null;
    target.tietProspect = null;
    target.tilType = null;
    target.tietType = null;
    target.tilProduct = null;
    target.tietProduct = null;
    target.tilMessage = null;
    target.tietMessage = null;

    // Detaching listeners drops the views' references to the activity; the save button had only a
    // click listener, so only that one is removed.
    view7f0a04c9.setOnClickListener(null);
    view7f0a04c9.setOnFocusChangeListener(null);
    view7f0a04c9 = null;
    view7f0a04d5.setOnClickListener(null);
    view7f0a04d5.setOnFocusChangeListener(null);
    view7f0a04d5 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8.setOnFocusChangeListener(null);
    view7f0a04c8 = null;
    view7f0a02a5.setOnClickListener(null);
    view7f0a02a5 = null;
  }
}
