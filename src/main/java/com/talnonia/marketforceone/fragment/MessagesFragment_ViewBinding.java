/*
 * Binds the messages fragment's six view fields by id and clears them again in unbind. It has no
 * click bindings, so it keeps no extra views of its own.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leinardi.android.speeddial.SpeedDialView;
import com.talnonia.marketforceone.R;

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a mismatched view class throws here rather than
    // leaving a null field.
    target.tbMessages = Utils.findRequiredViewAsType(source, R.id.tb_messages, "field 'tbMessages'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actvSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'actvSearch'", AutoCompleteTextView.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.sdvNewRoom = Utils.findRequiredViewAsType(source, R.id.sdv_new_room, "field 'sdvNewRoom'", SpeedDialView.class);
    target.viewNoResults = Utils.findRequiredView(source, R.id.view_no_results, "field 'viewNoResults'");
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy from the fragment.
    target.tbMessages = null;
    target.tvTitle = null;
    target.actvSearch = null;
    target.rvMessages = null;
    target.sdvNewRoom = null;
    target.viewNoResults = null;
  }
}
