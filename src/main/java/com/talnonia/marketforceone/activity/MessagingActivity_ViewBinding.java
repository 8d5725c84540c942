/*
 * Connects MessagingActivity to its layout: each view is found by id in a source view, cast to the
 * field's type and written into the activity's fields. The info, send and attach buttons get
 * debounced listeners that call back into the activity. The three buttons are also kept here, so
 * unbind() can remove their listeners after it has cleared the activity's fields. A null target is
 * the only state that marks the binding as used up.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforceone.R;

/**
 * Binds MessagingActivity's toolbar, message list and compose bar and routes the info, send and
 * attach buttons. unbind() undoes both and may run only once.
 */
public class MessagingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and checks for null to
   * reject a second call.
   */
  private MessagingActivity target;

  /**
   * Kept only so unbind() can remove this button's listener, since the activity has no field for
   * it.
   */
  private View ibInfoView;

  private View mbtnSendView;

  private View mbtnAttachView;

  @UiThread
  public MessagingActivity_ViewBinding(MessagingActivity target) {
    // Searches the whole window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagingActivity_ViewBinding(final MessagingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup checks both that the id exists and that the view has the given class;
    // the quoted text names the field in the failure message.
    target.tbMessaging = Utils.findRequiredViewAsType(source, R.id.tb_messaging, "field 'tbMessaging'", Toolbar.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.rvMessaging = Utils.findRequiredViewAsType(source, R.id.rv_messaging, "field 'rvMessaging'", RecyclerView.class);
    target.llCompose = Utils.findRequiredViewAsType(source, R.id.ll_compose, "field 'llCompose'", LinearLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_info, "method 'info'");
    ibInfoView = view;
    // The debouncing listener guards against a burst of rapid clicks, so a double tap should not
    // call info() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_send, "method 'send'");
    mbtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_attach, "method 'attach'");
    mbtnAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attach();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagingActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMessaging = null;
    target.tvSubject = null;
    target.rvMessaging = null;
    target.llCompose = null;
    target.etMessage = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures the activity and would otherwise stay reachable through the button.
    ibInfoView.setOnClickListener(null);
    ibInfoView = null;
    mbtnSendView.setOnClickListener(null);
    mbtnSendView = null;
    mbtnAttachView.setOnClickListener(null);
    mbtnAttachView = null;
  }
}
