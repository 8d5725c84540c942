/*
 * Connects the activation-code screen's views to CodeVerificationActivity. The constructor looks
 * up each required view and stores it in the activity's fields. It also gives thirteen click views
 * (ten digit keys, backspace, check and verify) debounced listeners that each call one handler.
 * The clickable views are held here, not in the activity, only so unbind can detach their
 * listeners later. Build it on the UI thread once the activity's layout is in place, because any
 * missing or mistyped view makes construction throw.
 */
package com.talnonia.marketforceone.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

/**
 * Binds CodeVerificationActivity's toolbar, code fields and keypad; each key, backspace, check and
 * verify is routed to its handler. unbind() undoes both and may run only once.
 */
public class CodeVerificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which uses null as its
   * already-unbound mark.
   */
  private CodeVerificationActivity target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can remove the listener, which
   * holds a reference to the activity.
   */
  private View mtvKeypadNumber1View;

  private View mtvKeypadNumber2View;

  private View mtvKeypadNumber3View;

  private View mtvKeypadNumber4View;

  private View tvKeypadNumber5View;

  private View mtvKeypadNumber6View;

  private View mtvKeypadNumber7View;

  private View mtvKeypadNumber8View;

  private View mtvKeypadNumber9View;

  private View mtvKeypadNumber0View;

  private View mtvBackspaceView;

  private View mtvCheckView;

  private View mbtnVerifyView;

  /**
   * Searches the window's decor view, so any view in the activity's whole window can be found.
   */
  @UiThread
  public CodeVerificationActivity_ViewBinding(CodeVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly; target is final because every anonymous listener below
   * captures it.
   */
  @UiThread
  public CodeVerificationActivity_ViewBinding(final CodeVerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent, and also fails if the view is not of the given class; the toolbar, recovery-code
    // layout and six code slots are stored directly on the activity.
    target.tbCodeVerification = Utils.findRequiredViewAsType(source, R.id.tb_code_verification, "field 'tbCodeVerification'", Toolbar.class);
    target.tilRecoveryCode = Utils.findRequiredViewAsType(source, R.id.til_recovery_code, "field 'tilRecoveryCode'", TextInputLayout.class);
    target.tvActivationCode1 = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_1, "field 'tvActivationCode1'", TextView.class);
    target.tvActivationCode2 = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_2, "field 'tvActivationCode2'", TextView.class);
    target.tvActivationCode3 = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_3, "field 'tvActivationCode3'", TextView.class);
    target.tvActivationCode4 = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_4, "field 'tvActivationCode4'", TextView.class);
    target.tvActivationCode5 = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_5, "field 'tvActivationCode5'", TextView.class);
    target.tvActivationCode6 = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_6, "field 'tvActivationCode6'", TextView.class);
    // The lookup puts the quoted method name in its error message when the id is missing; the view
    // is then kept for unbind and gets its listener.
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_1, "method 'keyOne'");
    mtvKeypadNumber1View = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all such listeners and
    // re-enables it on the next main-thread pass, so two taps landing in the same pass, even on
    // different keys, call only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_2, "method 'keyTwo'");
    mtvKeypadNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_3, "method 'keyThree'");
    mtvKeypadNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_4, "method 'keyFour'");
    mtvKeypadNumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyFour();
      }
    });
    // The fifth digit key is found by the id tv_keypad_number_5 and kept in tvKeypadNumber5View; a
    // layout change must keep this id.
    view = Utils.findRequiredView(source, R.id.tv_keypad_number_5, "method 'keyFive'");
    tvKeypadNumber5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_6, "method 'keySix'");
    mtvKeypadNumber6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keySix();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_7, "method 'keySeven'");
    mtvKeypadNumber7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keySeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_8, "method 'keyEight'");
    mtvKeypadNumber8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_9, "method 'keyNine'");
    mtvKeypadNumber9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyNine();
      }
    });
    // The zero key calls keyzero, spelled all in lower case.
    view = Utils.findRequiredView(source, R.id.mtv_keypad_number_0, "method 'keyzero'");
    mtvKeypadNumber0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyzero();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_backspace, "method 'keyBackspace'");
    mtvBackspaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyBackspace();
      }
    });
    // The check key calls keyDone, while the separate verify button below calls verify.
    view = Utils.findRequiredView(source, R.id.mtv_check, "method 'keyDone'");
    mtvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_verify, "method 'verify'");
    mbtnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the rest of the method clear fields after this.target
    // is already null.
    CodeVerificationActivity target = this.target;
    // A second unbind call finds null here and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are nulled so its views are no longer reached through them after
    // unbinding.
    target.tbCodeVerification = null;
    target.tilRecoveryCode = null;
    target.tvActivationCode1 = null;
    target.tvActivationCode2 = null;
    target.tvActivationCode3 = null;
    target.tvActivationCode4 = null;
    target.tvActivationCode5 = null;
    target.tvActivationCode6 = null;

    // Removing each listener drops the anonymous class's captured activity, so a view that
    // outlives the activity does not keep it alive.
    mtvKeypadNumber1View.setOnClickListener(null);
    mtvKeypadNumber1View = null;
    mtvKeypadNumber2View.setOnClickListener(null);
    mtvKeypadNumber2View = null;
    mtvKeypadNumber3View.setOnClickListener(null);
    mtvKeypadNumber3View = null;
    mtvKeypadNumber4View.setOnClickListener(null);
    mtvKeypadNumber4View = null;
    tvKeypadNumber5View.setOnClickListener(null);
    tvKeypadNumber5View = null;
    mtvKeypadNumber6View.setOnClickListener(null);
    mtvKeypadNumber6View = null;
    mtvKeypadNumber7View.setOnClickListener(null);
    mtvKeypadNumber7View = null;
    mtvKeypadNumber8View.setOnClickListener(null);
    mtvKeypadNumber8View = null;
    mtvKeypadNumber9View.setOnClickListener(null);
    mtvKeypadNumber9View = null;
    mtvKeypadNumber0View.setOnClickListener(null);
    mtvKeypadNumber0View = null;
    mtvBackspaceView.setOnClickListener(null);
    mtvBackspaceView = null;
    mtvCheckView.setOnClickListener(null);
    mtvCheckView = null;
    mbtnVerifyView.setOnClickListener(null);
    mbtnVerifyView = null;
  }
}
