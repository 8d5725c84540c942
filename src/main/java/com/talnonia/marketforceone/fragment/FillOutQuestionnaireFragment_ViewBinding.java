/*
 * Binds the questionnaire fragment's views to its fields and wires its input and navigation
 * controls to the fragment's handler methods. unbind undoes all of this on request. The
 * constructor looks up each view by id in the given root and casts it where a typed field needs
 * that. It also keeps a private reference to every view that received a listener. unbind must come
 * after the constructor and may run only once: it clears the fragment's fields, detaches each
 * stored listener and forgets those views, so the view tree no longer points back at the fragment.
 */
package com.talnonia.marketforceone.fragment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class FillOutQuestionnaireFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private FillOutQuestionnaireFragment target;

  /**
   * Each of these six View fields holds a view that got a listener and is kept only so unbind can
   * detach it. The camera and file buttons have no field on the fragment, so this is their only
   * reference.
   */
  private View tietDateView;

  private View tietTimeView;

  private View mbtnPreviousView;

  private View mbtnNextView;

  private View mbtnCameraView;

  private View mbtnFileView;

  public FillOutQuestionnaireFragment_ViewBinding(final FillOutQuestionnaireFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id or a view of the wrong class throws at once with
    // the field named in the message, instead of leaving a null field to fail later.
    target.tvQuestionGroup = Utils.findRequiredViewAsType(source, R.id.tv_question_group, "field 'tvQuestionGroup'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tilQuestion = Utils.findRequiredViewAsType(source, R.id.til_question, "field 'tilQuestion'", TextInputLayout.class);
    target.vText = Utils.findRequiredView(source, R.id.v_text, "field 'vText'");
    target.tietText = Utils.findRequiredViewAsType(source, R.id.tiet_text, "field 'tietText'", TextInputEditText.class);
    target.vLongText = Utils.findRequiredView(source, R.id.v_long_text, "field 'vLongText'");
    target.tietLongText = Utils.findRequiredViewAsType(source, R.id.tiet_long_text, "field 'tietLongText'", TextInputEditText.class);
    target.vChoices = Utils.findRequiredView(source, R.id.v_choices, "field 'vChoices'");
    target.rvChoices = Utils.findRequiredViewAsType(source, R.id.rv_choices, "field 'rvChoices'", RecyclerView.class);
    target.vPhoneNumber = Utils.findRequiredView(source, R.id.v_phone_number, "field 'vPhoneNumber'");
    target.ipiPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_phone_number, "field 'ipiPhoneNumber'", IntlPhoneInput.class);
    target.vImages = Utils.findRequiredView(source, R.id.v_images, "field 'vImages'");
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.vDate = Utils.findRequiredView(source, R.id.v_date, "field 'vDate'");
    // The date field is looked up once as a plain View so the same object can be cast into the
    // typed field, stored for unbind and given two listeners.
    view = Utils.findRequiredView(source, R.id.tiet_date, "field 'tietDate', method 'date', and method 'date'");
    target.tietDate = Utils.castView(view, R.id.tiet_date, "field 'tietDate'", TextInputEditText.class);
    tietDateView = view;
    // The click listener is debounced, so rapid repeat taps run date() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    // The focus listener ignores its boolean, so date() runs when the field gains focus and again
    // when it loses focus, on top of any click.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.date();
      }
    });
    target.vTime = Utils.findRequiredView(source, R.id.v_time, "field 'vTime'");
    // Same pattern as the date field: time() runs on a debounced click and on every focus change
    // in either direction.
    view = Utils.findRequiredView(source, R.id.tiet_time, "field 'tietTime', method 'time', and method 'time'");
    target.tietTime = Utils.castView(view, R.id.tiet_time, "field 'tietTime'", TextInputEditText.class);
    tietTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.time();
      }
    });
    target.vRating = Utils.findRequiredView(source, R.id.v_rating, "field 'vRating'");
    target.rtbRating = Utils.findRequiredViewAsType(source, R.id.rtb_rating, "field 'rtbRating'", RatingBar.class);
    target.vFiles = Utils.findRequiredView(source, R.id.v_files, "field 'vFiles'");
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
    target.vScale = Utils.findRequiredView(source, R.id.v_scale, "field 'vScale'");
    target.slScale = Utils.findRequiredViewAsType(source, R.id.sl_scale, "field 'slScale'", Slider.class);
    view = Utils.findRequiredView(source, R.id.mbtn_previous, "field 'mbtnPrevious' and method 'previous'");
    target.mbtnPrevious = Utils.castView(view, R.id.mbtn_previous, "field 'mbtnPrevious'", MaterialButton.class);
    mbtnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previous();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_next, "field 'mbtnNext' and method 'next'");
    target.mbtnNext = Utils.castView(view, R.id.mbtn_next, "field 'mbtnNext'", MaterialButton.class);
    mbtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The camera and file buttons are bound by method only. The fragment never holds these views,
    // so unbind reaches them only through the stored fields.
    view = Utils.findRequiredView(source, R.id.mbtn_camera, "method 'camera'");
    mbtnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_file, "method 'file'");
    mbtnFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.file();
      }
    });
  }

  @Override
  public void unbind() {
    FillOutQuestionnaireFragment target = this.target;
    // A second call finds target already null and throws, so each binding object can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the discarded view hierarchy be collected even while the fragment
    // object itself lives on.
    target.tvQuestionGroup = null;
    target.tvQuestionNumber = null;
    target.tvQuestion = null;
    target.tilQuestion = null;
    target.vText = null;
    target.tietText = null;
    target.vLongText = null;
    target.tietLongText = null;
    target.vChoices = null;
    target.rvChoices = null;
    target.vPhoneNumber = null;
    target.ipiPhoneNumber = null;
    target.vImages = null;
    target.rvImages = null;
    target.vDate = null;
    target.tietDate = null;
    target.vTime = null;
    target.tietTime = null;
    target.vRating = null;
    target.rtbRating = null;
    target.vFiles = null;
    target.rvFiles = null;
    target.vScale = null;
    target.slScale = null;
    target.mbtnPrevious = null;
    target.mbtnNext = null;

    // The listeners are removed as well, because each anonymous listener captures the fragment and
    // would otherwise keep it reachable from the views.
    tietDateView.setOnClickListener(null);
    tietDateView.setOnFocusChangeListener(null);
    tietDateView = null;
    tietTimeView.setOnClickListener(null);
    tietTimeView.setOnFocusChangeListener(null);
    tietTimeView = null;
    mbtnPreviousView.setOnClickListener(null);
    mbtnPreviousView = null;
    mbtnNextView.setOnClickListener(null);
    mbtnNextView = null;
    mbtnCameraView.setOnClickListener(null);
    mbtnCameraView = null;
    mbtnFileView.setOnClickListener(null);
    mbtnFileView = null;
  }
}
