/*
 * Shows one questionnaire question and collects its answer. The constructor takes the question's
 * zero-based position, the question and whether it is the last one. After binding, onViewCreated
 * creates an empty response carrying the question text, reveals the input that matches the
 * question type, and labels the navigation buttons. Answers build up in shared fields
 * (selectedChoiceEntities from the choice lists, selectedChoice from the yes/no list), or they are
 * read straight from the widgets when Next is pressed. next checks required answers by type, fills
 * the response and hands it to the listener, while previous only asks the listener to go back.
 */
package com.talnonia.marketforceone.fragment;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.data.converter.SalesConverter;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionChoiceEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionScoreEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireQuestionGroupQuestionTypeEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseChoiceEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity;
import com.talnonia.marketforceone.ui.recycleradapter.QuestionnaireQuestionMultipleChoiceRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.QuestionnaireQuestionSingleChoiceRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.SingleChoiceRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.text.SimpleDateFormat;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;

public class FillOutQuestionnaireFragment extends Fragment {
    @BindView(R.id.v_rating)
    protected View vRating;
    @BindView(R.id.v_choices)
    protected View vChoices;
    @BindView(R.id.v_text)
    protected View vText;
    @BindView(R.id.v_long_text)
    protected View vLongText;
    @BindView(R.id.v_phone_number)
    protected View vPhoneNumber;
    @BindView(R.id.v_date)
    protected View vDate;
    @BindView(R.id.v_time)
    protected View vTime;
    @BindView(R.id.v_files)
    protected View vFiles;
    @BindView(R.id.v_images)
    protected View vImages;
    @BindView(R.id.v_scale)
    protected View vScale;
    @BindView(R.id.tv_question_group)
    protected TextView tvQuestionGroup;
    @BindView(R.id.tv_question_number)
    protected TextView tvQuestionNumber;
    @BindView(R.id.tv_question)
    protected TextView tvQuestion;
    @BindView(R.id.rtb_rating)
    protected RatingBar rtbRating;
    @BindView(R.id.rv_choices)
    protected RecyclerView rvChoices;
    @BindView(R.id.tiet_text)
    protected TextInputEditText tietText;
    @BindView(R.id.tiet_long_text)
    protected TextInputEditText tietLongText;
    @BindView(R.id.ipi_phone_number)
    protected IntlPhoneInput ipiPhoneNumber;
    @BindView(R.id.tiet_date)
    protected TextInputEditText tietDate;
    @BindView(R.id.tiet_time)
    protected TextInputEditText tietTime;
    @BindView(R.id.rv_files)
    protected RecyclerView rvFiles;
    @BindView(R.id.rv_images)
    protected RecyclerView rvImages;
    @BindView(R.id.sl_scale)
    protected Slider slScale;
    @BindView(R.id.til_question)
    protected TextInputLayout tilQuestion;
    @BindView(R.id.mbtn_previous)
    protected MaterialButton mbtnPrevious;
    @BindView(R.id.mbtn_next)
    protected MaterialButton mbtnNext;
    /**
     * Receives the next, previous and score callbacks. It may stay null, and then Next and
     * Previous only refresh the buttons.
     */
    private OnQuestionnaireFilled onQuestionnaireFilled;
    /**
     * Label of the picked yes/no row for BOOL questions, set through setSelectedChoice by the
     * adapter from setBoolAdapter; it stays null until a row is picked.
     */
    private String selectedChoice;

    /**
     * Zero-based position in the group: 0 hides Previous, and the value plus one is shown as the
     * question number.
     */
    private int questionnaireQuestionGroupQuestionIndex;
    /**
     * The question being answered; its type name picks both the input shown in setUI and the check
     * made in next.
     */
    private QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestionEntity;
    /**
     * Response that next fills and passes on; it exists only after setData has run in
     * onViewCreated.
     */
    private QuestionnaireResponseResponseEntity questionnaireResponseResponseEntity;
    /**
     * Choices picked in the single- or multiple-choice list, in the order they were picked.
     */
    private List<QuestionnaireQuestionGroupQuestionChoiceEntity> selectedChoiceEntities;
    /**
     * When true, the forward button reads Finish instead of Next.
     */
    private boolean finalQuestion;

    /**
     * Replaced each time camera or file gets past its permission check; the one built last is kept
     * here.
     */
    private EasyImage easyImage;

    /**
     * Only stores the arguments; nothing reads them until onViewCreated.
     */
    public FillOutQuestionnaireFragment(int questionnaireQuestionGroupQuestionIndex, QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestionEntity, boolean finalQuestion) {
        this.questionnaireQuestionGroupQuestionIndex = questionnaireQuestionGroupQuestionIndex;
        this.questionnaireQuestionGroupQuestionEntity = questionnaireQuestionGroupQuestionEntity;
        this.finalQuestion = finalQuestion;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment's container adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_fill_out_questionnaire, container, false);
        // Fills every @BindView field and hooks up the @OnClick and @OnFocusChange methods; no
        // widget may be touched before this.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setData runs first because the choice callbacks and next write into the list and
        // response it creates.
        setData();
        setUI();
        refreshButtons();
        setFunctionality();
    }

    protected void setData() {
        // A new response is built each time the view is created, so answers gathered by an earlier
        // view of this fragment are not kept.
        questionnaireResponseResponseEntity = new QuestionnaireResponseResponseEntity();
        questionnaireResponseResponseEntity.setQuestion(questionnaireQuestionGroupQuestionEntity.getText());

        selectedChoiceEntities = new ArrayList<>();
    }

    protected void setUI() {
        QuestionnaireQuestionGroupEntity questionnaireQuestionGroupEntity;
        QuestionnaireQuestionGroupQuestionTypeEntity questionTypeEntity;

        // The group supplies the heading and the total count shown beside the question number.
        questionnaireQuestionGroupEntity = questionnaireQuestionGroupQuestionEntity.getQuestionGroup().getTarget();
        tvQuestionGroup.setText(questionnaireQuestionGroupEntity.getName());
        // For example, index 2 in a group of 10 questions shows the msg_question text, then "3",
        // the slash text, then "10".
        tvQuestionNumber.setText(getString(R.string.msg_question).concat(String.valueOf(questionnaireQuestionGroupQuestionIndex + 1)).concat(getString(R.string.chr_slash)).concat(String.valueOf(questionnaireQuestionGroupEntity.getNumberOfQuestions())));
        tvQuestion.setText(questionnaireQuestionGroupQuestionEntity.getText());

        // With no type, every input stays hidden and next forwards a response that holds only the
        // question text.
        questionTypeEntity = questionnaireQuestionGroupQuestionEntity.getType().getTarget();

        if (questionTypeEntity != null) {
            // Matched by name, so a type name not listed here leaves every input hidden.
            // SHORT_TEXT, NUMBER, EMAIL and URL share vText and differ only in the input type set
            // on tietText.
            switch (questionTypeEntity.getName()) {
                case "BOOL":
                    rvChoices.setVisibility(View.VISIBLE);
                    setBoolAdapter(questionnaireQuestionGroupQuestionEntity, rvChoices);
                    break;
                case "SCALE":
                    vScale.setVisibility(View.VISIBLE);
                    break;
                case "SHORT_TEXT":
                    vText.setVisibility(View.VISIBLE);
                    // Short-message text that capitalises the first letter of each sentence.
                    tietText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    break;
                case "LONG_TEXT":
                    vLongText.setVisibility(View.VISIBLE);
                    break;
                case "PHONE_NUMBER":
                    ipiPhoneNumber.setVisibility(View.VISIBLE);
                    Common.setUpPhoneEditText(ipiPhoneNumber);
                    break;
                case "NUMBER":
                    vText.setVisibility(View.VISIBLE);
                    // Numeric keyboard that allows a decimal point, so 12.5 can be entered; no
                    // signed flag is set.
                    tietText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case "CURRENCY":
                    rvChoices.setVisibility(View.VISIBLE);
                    setCurrenciesAdapter(rvChoices);
                    break;
                case "RATING":
                    rtbRating.setVisibility(View.VISIBLE);
                    break;
                case "TIME":
                    vTime.setVisibility(View.VISIBLE);
                    break;
                case "DATE":
                    vDate.setVisibility(View.VISIBLE);
                    break;
                case "EMAIL":
                    vText.setVisibility(View.VISIBLE);
                    // Email-address keyboard only; next checks only that something was typed, not
                    // its format.
                    tietText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                case "URL":
                    vText.setVisibility(View.VISIBLE);
                    tietText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                    break;
                case "SINGLE_CHOICE":
                    rvChoices.setVisibility(View.VISIBLE);
                    setSingleChoiceAdapter(questionnaireQuestionGroupQuestionEntity, rvChoices);
                    break;
                case "MULTIPLE_CHOICE":
                    rvChoices.setVisibility(View.VISIBLE);
                    setMultipleChoiceAdapter(questionnaireQuestionGroupQuestionEntity, rvChoices);
                    break;
                case "FILE":
                    vFiles.setVisibility(View.VISIBLE);
                    setFilesAdapter(questionnaireQuestionGroupQuestionEntity, rvFiles);
                    break;
                case "IMAGE":
                    vImages.setVisibility(View.VISIBLE);
                    setImagesAdapter(questionnaireQuestionGroupQuestionEntity, rvImages);
                    break;
            }
        }
    }

    private void setSingleChoiceAdapter(QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestionEntity, final RecyclerView rvChoices) {
        QuestionnaireQuestionSingleChoiceRecyclerAdapter singleChoiceRecyclerAdapter;

        // Turns off the list's own nested scrolling so it scrolls along with the surrounding page.
        rvChoices.setNestedScrollingEnabled(false);
        rvChoices.setLayoutManager(new LinearLayoutManager(getContext()));
        singleChoiceRecyclerAdapter = new QuestionnaireQuestionSingleChoiceRecyclerAdapter(rvChoices, questionnaireQuestionGroupQuestionEntity.getChoices());
        // Clearing before adding keeps at most one entry in the list: the latest pick.
        singleChoiceRecyclerAdapter.setOnChoiceSelected(choiceEntity -> {
            selectedChoiceEntities.clear();
            selectedChoiceEntities.add(choiceEntity);
        });
        rvChoices.setAdapter(singleChoiceRecyclerAdapter);
    }

    private void setMultipleChoiceAdapter(QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestionEntity, final RecyclerView rvChoices) {
        QuestionnaireQuestionMultipleChoiceRecyclerAdapter multipleChoiceRecyclerAdapter;

        rvChoices.setNestedScrollingEnabled(false);
        rvChoices.setLayoutManager(new LinearLayoutManager(getContext()));
        multipleChoiceRecyclerAdapter = new QuestionnaireQuestionMultipleChoiceRecyclerAdapter(getContext(), questionnaireQuestionGroupQuestionEntity.getChoices());
        multipleChoiceRecyclerAdapter.setOnChoiceSelected(new QuestionnaireQuestionMultipleChoiceRecyclerAdapter.OnChoiceSelected() {
            @Override
            public void onChoiceChecked(QuestionnaireQuestionGroupQuestionChoiceEntity choiceEntity) {
                // Each checked row is appended, so the response lists choices in the order they
                // were checked.
                selectedChoiceEntities.add(choiceEntity);
            }

            @Override
            public void onChoiceUnchecked(QuestionnaireQuestionGroupQuestionChoiceEntity choiceEntity) {
                // Removes one matching entry by equals; if nothing matches, the list is unchanged.
                selectedChoiceEntities.remove(choiceEntity);
            }
        });
        rvChoices.setAdapter(multipleChoiceRecyclerAdapter);
    }

    private void setBoolAdapter(QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestionEntity, final RecyclerView rvChoices) {
        SingleChoiceRecyclerAdapter singleChoiceRecyclerAdapter;

        rvChoices.setNestedScrollingEnabled(false);
        rvChoices.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows come from the arr_yes_no string array, and the picked row's text is stored, so the
        // saved answer is the label as displayed.
        singleChoiceRecyclerAdapter = new SingleChoiceRecyclerAdapter(rvChoices, Arrays.asList(getResources().getStringArray(R.array.arr_yes_no)), null);
        // Only the label is kept; the row position is ignored.
        singleChoiceRecyclerAdapter.setOnChoiceSelected((position, choice) -> setSelectedChoice(choice));
        rvChoices.setAdapter(singleChoiceRecyclerAdapter);
    }

    private void setCurrenciesAdapter(RecyclerView rvChoices) {
    }

    private void setFilesAdapter(QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestion, RecyclerView rvFiles) {
    }

    private void setImagesAdapter(QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestion, RecyclerView rvImages) {
    }

    protected void setFunctionality() {
    }

    /**
     * Called by the yes/no adapter on each pick; a later pick replaces the earlier one.
     */
    public void setSelectedChoice(String selectedChoice) {
        this.selectedChoice = selectedChoice;
    }

    public void setOnQuestionnaireFilled(OnQuestionnaireFilled onQuestionnaireFilled) {
        this.onQuestionnaireFilled = onQuestionnaireFilled;
    }

    private void refreshButtons() {
        // INVISIBLE rather than GONE keeps Previous's space in the layout, so Next does not move
        // on the first question.
        if (this.questionnaireQuestionGroupQuestionIndex == 0) {
            this.mbtnPrevious.setVisibility(View.INVISIBLE);
        } else {
            this.mbtnPrevious.setVisibility(View.VISIBLE);
        }

        // Decided by the constructor flag, not by comparing the index with the group's question
        // count.
        if (this.finalQuestion) {
            this.mbtnNext.setText(R.string.mbtn_finish);
        } else {
            this.mbtnNext.setText(R.string.mbtn_next);
        }
    }

    @OnFocusChange(R.id.tiet_date)
    @OnClick(R.id.tiet_date)
    protected void date() {
        // Both a tap and a focus change land here; the hasFocus check opens the picker when focus
        // arrives or on a tap while focused, but not when focus leaves.
        if (tietDate.hasFocus()) {
            MaterialDatePicker.Builder builder;
            MaterialDatePicker materialDatePicker;

            builder = MaterialDatePicker.Builder.datePicker();
            builder.setTitleText(getString(R.string.dlg_title_date));
            materialDatePicker = builder.build();
            // The picker's selection is a Long of epoch milliseconds at UTC midnight of the chosen
            // day; formatting in UTC keeps the shown day from shifting by the device's offset.
            materialDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener) (Object selection) -> {
                // Day, short month name and year; next stores this text as the answer unchanged.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                tietDate.setText(simpleDateFormat.format(new Date((Long) selection)));
            });
            materialDatePicker.show(getChildFragmentManager(), materialDatePicker.toString());
        }
    }

    @OnFocusChange(R.id.tiet_time)
    @OnClick(R.id.tiet_time)
    protected void time() {
        // Same focus guard as date(), so leaving the field does not reopen the dialog.
        if (tietTime.hasFocus()) {
            // Opens at 12:12 in 24-hour mode, not at the current time or the field's value.
            TimePickerDialog dialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Written as 24-hour time, e.g. 09:05, which next() reads as the answer.
                    tietTime.setText(String.format("%02d:%02d", hourOfDay, minute));
                }
            }, 12, 12, true);
            dialog.show();
        }
    }

    @OnClick(R.id.mbtn_camera)
    protected void camera() {
        int requestCodePermission;

        // Without camera permission this only asks for it and returns; once granted, the button
        // has to be pressed again, because this method does not resume on its own.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code reported back with the permission result; it differs from the one used
            // by file so the two requests can be told apart.
            requestCodePermission = 0x32;
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, requestCodePermission);
            return;
        }

        // Images are not copied into the public gallery and go under the named folder; the chooser
        // title is left empty.
        easyImage = new EasyImage.Builder(getContext()).setChooserTitle("").setChooserType(ChooserType.CAMERA_AND_GALLERY).setCopyImagesToPublicGalleryFolder(false).setFolderName("MFFS-Demo").build();
        easyImage.openCameraForImage(this);
    }

    @OnClick(R.id.mbtn_file)
    protected void file() {
        int requestCodePermission;

        // Same permission flow as camera, here for reading shared storage, with its own request
        // code.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestCodePermission = 0x33;
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCodePermission);
            return;
        }

        // Uses the camera-and-documents chooser, then opens the document picker instead of the
        // camera.
        easyImage = new EasyImage.Builder(getContext()).setChooserTitle("").setChooserType(ChooserType.CAMERA_AND_DOCUMENTS).setCopyImagesToPublicGalleryFolder(false).setFolderName("MFFS-Demo").build();
        easyImage.openDocuments(this);
    }

    @OnClick(R.id.mbtn_next)
    protected void next() {
        // Labels are refreshed from the same index and flag, so they do not change here.
        refreshButtons();

        // Clears the last error so any message shown reflects only this attempt.
        tilQuestion.setError(null);
        // Each case either returns early with an error on tilQuestion, leaving the listener
        // uncalled, or writes the answer into the response.
        QuestionnaireQuestionGroupQuestionTypeEntity questionTypeEntity = questionnaireQuestionGroupQuestionEntity.getType().getTarget();
        if (questionTypeEntity != null) {
            switch (questionTypeEntity.getName()) {
                case "SINGLE_CHOICE":
                case "MULTIPLE_CHOICE":
                    // A required choice question with nothing picked stops here with the required
                    // message.
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && selectedChoiceEntities.size() == 0) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }

                    // Each picked choice is turned into a response-choice entity and appended to
                    // the response.
                    for (QuestionnaireQuestionGroupQuestionChoiceEntity questionnaireQuestionGroupQuestionChoiceEntity : selectedChoiceEntities) {
                        QuestionnaireResponseResponseChoiceEntity questionnaireResponseResponseChoiceEntity = SalesConverter.getInstance().toQuestionnaireResponseResponseChoiceEntity(questionnaireQuestionGroupQuestionChoiceEntity);

                        questionnaireResponseResponseEntity.getChoices().add(questionnaireResponseResponseChoiceEntity);
                    }
                    break;
                case "BOOL":
                    // A null or empty label counts as unanswered when the question is required.
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && (selectedChoice == null || selectedChoice.length() == 0)) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }
                    questionnaireResponseResponseEntity.setText(selectedChoice);
                    break;
                case "CURRENCY":
                case "SCALE":
                    // The slider's float becomes text, so a value of 7 is stored as "7.0".
                    questionnaireResponseResponseEntity.setText(String.valueOf(slScale.getValue()));
                    break;
                case "LONG_TEXT":
                    // Fewer than 2 characters counts as missing, so a one-letter answer to a
                    // required long question is refused.
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && tietLongText.length() < 2) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }
                    questionnaireResponseResponseEntity.setText(tietLongText.getText().toString());
                    break;
                case "PHONE_NUMBER":
                    // A null or empty number counts as missing when the question is required.
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && (ipiPhoneNumber.getNumber() == null || ipiPhoneNumber.getNumber().length() == 0)) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }
                    // This check runs on any entered number, whether or not the question is
                    // required, against the ISO code of the selected country.
                    if (ipiPhoneNumber.getNumber() != null && ipiPhoneNumber.getNumber().length() > 0 && !Common.isValidPhoneNumber(ipiPhoneNumber.getNumber(), ipiPhoneNumber.getSelectedCountry().getIso())) {
                        tilQuestion.setError(getString(R.string.msg_invalid));
                        return;
                    }
                    // The number is stored as returned by the phone input, after the check above.
                    questionnaireResponseResponseEntity.setText(ipiPhoneNumber.getNumber());
                    break;
                case "NUMBER":
                case "URL":
                case "EMAIL":
                case "SHORT_TEXT":
                    // Only emptiness is checked for these four types; what was typed is stored as
                    // it is.
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && tietText.length() == 0) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }
                    questionnaireResponseResponseEntity.setText(tietText.getText().toString());
                    break;
                case "RATING":
                    // A rating of 0 means no star was set; a half-star answer such as 3.5 is
                    // stored as "3.5".
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && rtbRating.getRating() == 0) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }
                    questionnaireResponseResponseEntity.setText(String.valueOf(rtbRating.getRating()));
                    break;
                case "TIME":
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && tietTime.length() == 0) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }
                    // Stored in the HH:mm form written by the time dialog; text typed some other
                    // way would be stored as it stands.
                    questionnaireResponseResponseEntity.setText(tietTime.getText().toString());
                    break;
                case "DATE":
                    // Only emptiness is checked; the picker's formatted date is stored as text.
                    if (questionnaireQuestionGroupQuestionEntity.isRequired() && tietDate.length() == 0) {
                        tilQuestion.setError(getString(R.string.msg_asterisk_required));
                        return;
                    }
                    questionnaireResponseResponseEntity.setText(tietDate.getText().toString());
                    break;
            }
        }

        if(this.questionnaireQuestionGroupQuestionEntity.getScore() != null && this.questionnaireQuestionGroupQuestionEntity.getScore().size() > 0) {
            for (QuestionnaireQuestionGroupQuestionScoreEntity questionnaireQuestionGroupQuestionScoreEntity : this.questionnaireQuestionGroupQuestionEntity.getScore()) {

            }
        }

        // onScore is called before onNextQuestion, and both are skipped when no listener is set.
        if (this.onQuestionnaireFilled != null) {
            this.onQuestionnaireFilled.onScore(5d);
            this.onQuestionnaireFilled.onNextQuestion(this.questionnaireResponseResponseEntity);
        }
    }

    @OnClick(R.id.mbtn_previous)
    protected void previous() {
        // No check and no answer are passed back; the listener gets only the question so it can
        // step back.
        refreshButtons();

        if (this.onQuestionnaireFilled != null) {
            this.onQuestionnaireFilled.onPreviousQuestion(this.questionnaireQuestionGroupQuestionEntity);
        }
    }

    /**
     * Implemented by the host that moves between questions and gathers the responses.
     */
    public interface OnQuestionnaireFilled {
        void onNextQuestion(QuestionnaireResponseResponseEntity questionnaireResponseResponseEntity);
        void onPreviousQuestion(QuestionnaireQuestionGroupQuestionEntity questionnaireQuestionGroupQuestionEntity);
        void onScore(Double score);
    }
}
