/*
 * Shows a fullscreen, non-cancelable dialog that introduces a questionnaire question group with
 * its name, description and question count; its Start button just dismisses it. onCreate sets the
 * layout, binds the views, styles the status bar, and then has setUI fill the views from the
 * entity given to the constructor.
 */
package com.talnonia.marketforceone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupEntity;

import java.util.Objects;

public class QuestionGroupDialog extends Dialog {
    @BindView(R.id.tv_name)
    protected TextView tvName;
    @BindView(R.id.tv_description)
    protected TextView tvDescription;
    @BindView(R.id.tv_number_of_questions)
    protected TextView tvNumberOfQuestions;

    /**
     * Must be non-null, since setUI reads it as soon as the dialog is created.
     */
    private QuestionnaireQuestionGroupEntity questionnaireQuestionGroupEntity;

    public QuestionGroupDialog(@NonNull Context context, QuestionnaireQuestionGroupEntity questionnaireQuestionGroupEntity) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.questionnaireQuestionGroupEntity = questionnaireQuestionGroupEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_question_group);
        // Must follow setContentView, because binding searches the window's views.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Objects.requireNonNull(getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Objects.requireNonNull(getWindow()).setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white_translucent));
        }
        setData();
        setUI();
        setFunctionality();
    }

    private void setData() {

    }

    private void setUI() {
        // With cancelling disabled, the Start button is the only way out other than code calling
        // dismiss.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        tvName.setText(questionnaireQuestionGroupEntity.getName());
        tvDescription.setText(questionnaireQuestionGroupEntity.getDescription());
        // The count is joined straight onto the msg_questions_only text with no separator added
        // here. A group with 5 questions shows "5" immediately followed by that string.
        tvNumberOfQuestions.setText(String.valueOf(questionnaireQuestionGroupEntity.getNumberOfQuestions()).concat(getContext().getString(R.string.msg_questions_only)));
    }

    private void setFunctionality() {

    }

    @OnClick(R.id.mbtn_start)
    protected void start() {
        dismiss();
    }
}
