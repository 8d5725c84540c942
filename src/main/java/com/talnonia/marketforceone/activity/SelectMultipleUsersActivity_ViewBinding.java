/*
 * Fills the multiple-user picker's view fields from the layout by id and routes its cancel and
 * select buttons to the activity's cancel and select methods. unbind undoes this by clearing those
 * fields and removing both click listeners.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class SelectMultipleUsersActivity_ViewBinding implements Unbinder {
  private SelectMultipleUsersActivity target;

  private View mbtnCancel;

  private View mbtnSelect;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set when this runs.
   */
  public SelectMultipleUsersActivity_ViewBinding(SelectMultipleUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMultipleUsersActivity_ViewBinding(final SelectMultipleUsersActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or has the wrong type; the quoted
    // text names the field in that error.
    target.tbSelectMultipleUsers = Utils.findRequiredViewAsType(source, R.id.tb_select_multiple_users, "field 'tbSelectMultipleUsers'", Toolbar.class);
    target.tvSelectMultipleUsers = Utils.findRequiredViewAsType(source, R.id.tv_select_multiple_users, "field 'tvSelectMultipleUsers'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvSelectMultipleUsers = Utils.findRequiredViewAsType(source, R.id.rv_select_multiple_users, "field 'rvSelectMultipleUsers'", RecyclerView.class);
    // viewNoResults is looked up without a type check, because the field is a plain View.
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
    view = Utils.findRequiredView(source, R.id.mbtn_cancel, "method 'cancel'");
    // The button is kept in a field only so unbind can remove its listener later.
    mbtnCancel = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not run
    // cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_select, "method 'select'");
    mbtnSelect = view;
    // Same debouncing as the cancel button, so one fast double tap cannot call select twice and
    // finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  public void unbind() {
    SelectMultipleUsersActivity target = this.target;
    // A second unbind throws instead of failing later on the null button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so this binding no longer holds the activity.
    this.target = null;

    target.tbSelectMultipleUsers = null;
    target.tvSelectMultipleUsers = null;
    target.actvSearch = null;
    target.rvSelectMultipleUsers = null;
    target.viewNoResults = null;

    // Removing the listeners breaks the link from the buttons back to the activity through target.
    mbtnCancel.setOnClickListener(null);
    mbtnCancel = null;
    mbtnSelect.setOnClickListener(null);
    mbtnSelect = null;
  }
}
