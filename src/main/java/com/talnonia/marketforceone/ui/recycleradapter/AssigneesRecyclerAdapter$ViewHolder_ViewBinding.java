/*
 * Fills the name, employee number and phone fields of the assignee row holder from its item view
 * and nulls them on unbind; ButterKnife.bind finds this class by name.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

public class AssigneesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssigneesRecyclerAdapter.ViewHolder target;

  public AssigneesRecyclerAdapter$ViewHolder_ViewBinding(AssigneesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if its id is absent or the view has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AssigneesRecyclerAdapter.ViewHolder target = this.target;
    // unbind may run once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmployeeNumber = null;
    target.tvPhoneNumber = null;
  }
}
