/*
 * Shows a non-cancelable message dialog that ends a flow, with either a Complete button that
 * returns to HomeActivity or a Continue button that closes the dialog and calls back, plus an
 * optional third button. Each constructor binds the views right after setContentView, so
 * addTertiaryAction can set the button text before the dialog is shown. onCreate then fills in the
 * message and decides once which buttons are visible. The tertiary action must therefore be added
 * before the first show, while onContinue is read only at click time.
 */
package com.talnonia.marketforceone.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.HomeActivity;

public class CompleteDialog extends AppCompatDialog {

    @BindView(R.id.tv_message)
    protected TextView tvMessage;
    @BindView(R.id.mbtn_complete)
    protected MaterialButton mbtnComplete;
    @BindView(R.id.mbtn_continue)
    protected MaterialButton mbtnContinue;
    @BindView(R.id.mbtn_tertiary)
    protected MaterialButton mbtnTertiary;

    private String message;
    private Type type;
    private OnContinue onContinue;
    /**
     * Optional extras that complete forwards to HomeActivity, but only when they name an endpoint
     * and an id.
     */
    private Bundle bundle;
    private TertiaryAction tertiaryAction;

    public CompleteDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
        setContentView(R.layout.dialog_complete);
        ButterKnife.bind(this);
    }

    public CompleteDialog(@NonNull Context context, String message, Type type) {
        super(context);
        this.type = type;
        this.message = message;
        setContentView(R.layout.dialog_complete);
        ButterKnife.bind(this);
    }

    public CompleteDialog(@NonNull Context context, String message, Type type, @Nullable Bundle bundle) {
        super(context);
        this.type = type;
        this.message = message;
        this.bundle = bundle;
        setContentView(R.layout.dialog_complete);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setData();
        setUI();
        setFunctionality();
    }

    private void setData() {

    }

    private void setUI() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        tvMessage.setText(message);

        // A dialog built without a type shows the Complete button.
        if (type == null)
            type = Type.COMPLETE;

        switch (type) {
            case COMPLETE:
                mbtnComplete.setVisibility(View.VISIBLE);
                break;
            case CONTINUE:
                mbtnContinue.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Visibility is decided here only, during onCreate. A tertiary action added after the
        // dialog is first shown sets the text but leaves the button as the layout defines it.
        if (tertiaryAction != null) {
            mbtnTertiary.setVisibility(View.VISIBLE);
        }
    }

    private void setFunctionality() {

    }

    // The dialog can never be made cancelable
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(false);
    }

    public void setOnContinue(OnContinue onContinue) {
        this.onContinue = onContinue;
    }

    /**
     * Resolves the string resource and then delegates. Both overloads touch the bound button,
     * which every constructor has already bound.
     */
    public void addTertiaryAction(@StringRes int message, TertiaryAction tertiaryAction) {
        addTertiaryAction(getContext().getString(message), tertiaryAction);
    }

    public void addTertiaryAction(String message, TertiaryAction tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
        mbtnTertiary.setText(message);
    }

    @OnClick(R.id.mbtn_complete)
    protected synchronized void complete() {
        Intent intent = new Intent(getContext(), HomeActivity.class);

        // The bundle is forwarded only when it has "extra_endpoint" plus "extra_local_id" or
        // "extra_id"; otherwise HomeActivity gets none of its contents.
        if (bundle != null
                && bundle.containsKey("extra_endpoint")
                && (bundle.containsKey("extra_local_id") || bundle.containsKey("extra_id"))) {
            intent.putExtras(bundle);
        }

        // CLEAR_TOP brings an existing HomeActivity to the top and clears the activities above it.
        // The empty "extra_data" bundle is put after the forwarded extras, so it replaces any
        // "extra_data" that they carried.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_data", new Bundle());

        getContext().startActivity(intent);

        dismiss();
    }

    @OnClick(R.id.mbtn_continue)
    protected void _continue() {
        // Dismisses before calling back, so the callback runs with the dialog already closing.
        dismiss();

        if (onContinue != null)
            onContinue.onContinue();
    }

    @OnClick(R.id.mbtn_tertiary)
    protected void tertiary() {
        // Clicks do nothing when no tertiary action was set.
        if (tertiaryAction != null)
            tertiaryAction.onClick();
    }

    public interface OnContinue {
        void onContinue();
    }

    public interface TertiaryAction {
        void onClick();
    }

    public enum Type {
        COMPLETE, CONTINUE
    }
}
