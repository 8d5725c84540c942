/*
 * Binds the add-note screen. It assigns the toolbar and the text layout-and-field pair under a
 * root view to the activity and sends save-button clicks, debounced, to save. unbind nulls those
 * fields and removes the listener.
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

public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  private View mbtnSave;

  public AddNoteActivity_ViewBinding(AddNoteActivity target) {
    // The decor view is the root, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddNote = Utils.findRequiredViewAsType(source, R.id.tb_add_note, "field 'tbAddNote'", Toolbar.class);
    target.tilText = Utils.findRequiredViewAsType(source, R.id.til_text, "field 'tilText'", TextInputLayout.class);
    target.tietText = Utils.findRequiredViewAsType(source, R.id.tiet_text, "field 'tietText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_save, "method 'save'");
    mbtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddNoteActivity target = this.target;
    // A second unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddNote = null;
    target.tilText = null;
    target.tietText = null;

    mbtnSave.setOnClickListener(null);
    mbtnSave = null;
  }
}
