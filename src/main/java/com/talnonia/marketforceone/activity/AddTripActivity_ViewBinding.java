/*
 * Connects an AddTripActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and wires the add-users and start-trip buttons to addUsers()
 * and startTrip() through debouncing click listeners. unbind() reverses all of this and can
 * succeed only once.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

public class AddTripActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks the binding as cleared.
   */
  private AddTripActivity target;

  /**
   * The buttons are kept only so unbind can later detach their listeners.
   */
  private View mbtnAddUsers;

  private View mbtnStartTrip;

  @UiThread
  public AddTripActivity_ViewBinding(AddTripActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTripActivity_ViewBinding(final AddTripActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.tbAddTrip = Utils.findRequiredViewAsType(source, R.id.tb_add_trip, "field 'tbAddTrip'", Toolbar.class);
    target.tilWhereAreYou = Utils.findRequiredViewAsType(source, R.id.til_where_are_you, "field 'tilWhereAreYou'", TextInputLayout.class);
    target.tietWhereAreYou = Utils.findRequiredViewAsType(source, R.id.tiet_where_are_you, "field 'tietWhereAreYou'", TextInputEditText.class);
    target.tilUsers = Utils.findRequiredViewAsType(source, R.id.til_users, "field 'tilUsers'", TextInputLayout.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mbtn_add_users, "method 'addUsers'");
    mbtnAddUsers = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUsers();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_start_trip, "method 'startTrip'");
    mbtnStartTrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTrip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTripActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddTrip = null;
    target.tilWhereAreYou = null;
    target.tietWhereAreYou = null;
    target.tilUsers = null;
    target.rvUsers = null;

    // Removing the listeners stops the buttons from holding a reference to the activity after
    // unbinding.
    mbtnAddUsers.setOnClickListener(null);
    mbtnAddUsers = null;
    mbtnStartTrip.setOnClickListener(null);
    mbtnStartTrip = null;
  }
}
