/*
 * Connects AddProspectCallActivity's toolbar, reason and notes fields to its layout and routes
 * their events to its handlers. The reason field sends both taps and focus changes to reason, and
 * the save button sends taps to save. Both views are kept so unbind can remove their listeners
 * after nulling the activity's fields. unbind works once and throws if called again.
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

public class AddProspectCallActivity_ViewBinding implements Unbinder {
    private AddProspectCallActivity target;

    private View view7f0a04cb;
    private View view7f0a02a5;

    public AddProspectCallActivity_ViewBinding(AddProspectCallActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddProspectCallActivity_ViewBinding(final AddProspectCallActivity target, View source) {
        this.target = target;

        View view;
        target.tbAddCall = Utils.findRequiredViewAsType(source, R.id.tb_add_call, "field 'tbAddCall'", Toolbar.class);
        target.tilReason = Utils.findRequiredViewAsType(source, R.id.til_reason, "field 'tilReason'", TextInputLayout.class);
        // findRequiredView throws when the id is missing, and the quoted text names the field and
        // methods in that message.
        view = Utils.findRequiredView(source, R.id.tiet_reason, "field 'tietReason', method 'reason', and method 'reason'");
        target.tietReason = Utils.castView(view, R.id.tiet_reason, "field 'tietReason'", TextInputEditText.class);
        view7f0a04cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reason();
            }
        });
        // Called on both gaining and losing focus. reason checks hasFocus itself, so only gaining
        // focus opens the picker.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.reason();
            }
        });
        target.tilNotes = Utils.findRequiredViewAsType(source, R.id.til_notes, "field 'tilNotes'", TextInputLayout.class);
        target.tietNotes = Utils.findRequiredViewAsType(source, R.id.tiet_notes, "field 'tietNotes'", TextInputEditText.class);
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
        AddProspectCallActivity target = this.target;
        // this.target is cleared next, so any second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAddCall = null;
        target.tilReason = null;
        target.tietReason = null;
        target.tilNotes = null;
        target.tietNotes = null;

        // The reason field had click and focus listeners, and the save button only a click
        // listener. Each is removed before its view reference is dropped.
        view7f0a04cb.setOnClickListener(null);
        view7f0a04cb.setOnFocusChangeListener(null);
        view7f0a04cb = null;
        view7f0a02a5.setOnClickListener(null);
        view7f0a02a5 = null;
    }
}
