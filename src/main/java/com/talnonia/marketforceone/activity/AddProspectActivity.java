/*
 * First step of creating a prospect. It fills a new ProspectEntity from the name, due and
 * follow-up dates, gender, date of birth, phone, ID number, business name and email. next
 * validates the input and forwards the entity in mBundle to AddProspectAddressActivity. setUI
 * hides the gender and ID inputs for business-type projects. setFunctionality adds name
 * autocomplete that opens an existing prospect instead, plus the gender chip listener. Each date
 * field opens a picker on click or focus, and a pick updates both the entity and the field's text.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;
import com.talnonia.marketforceone.data.local.entity.AuthProjectSettingsEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectAdditionalFieldsEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.ui.autocomplete.recyclerviewpresenter.ProspectsRecyclerViewPresenter;
import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Calendar;
import java.util.Date;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class AddProspectActivity extends BaseActivity {

    @BindView(R.id.tb_add_prospect)
    protected Toolbar tbAddProspect;
    @BindView(R.id.til_name)
    protected TextInputLayout tilName;
    @BindView(R.id.tiet_name)
    protected TextInputEditText tietName;

    @BindView(R.id.til_due_date)
    protected TextInputLayout tilDueDate;
    @BindView(R.id.tiet_due_date)
    protected TextInputEditText tietDueDate;

    @BindView(R.id.til_follow_up_date)
    protected TextInputLayout tilFollowUpDate;
    @BindView(R.id.tiet_follow_up_date)
    protected TextInputEditText tietFollowUpDate;

    @BindView(R.id.cg_gender)
    protected ChipGroup cgGender;

    @BindView(R.id.rl_gender)
    protected RelativeLayout rlGender;

    @BindView(R.id.til_date_of_birth)
    protected TextInputLayout tilDateOfBirth;
    @BindView(R.id.tiet_date_of_birth)
    protected TextInputEditText tietDateOfBirth;

    @BindView(R.id.til_phone_number)
    protected TextInputLayout tilPhoneNumber;
    @BindView(R.id.ipi_phone_number)
    protected IntlPhoneInput ipiPhoneNumber;

    @BindView(R.id.til_id_number)
    protected TextInputLayout tilIdNumber;
    @BindView(R.id.tiet_id_number)
    protected TextInputEditText tietIdNumber;

    @BindView(R.id.til_business_name)
    protected TextInputLayout tilBusinessName;
    @BindView(R.id.tiet_business_name)
    protected TextInputEditText tietBusinessName;

    @BindView(R.id.til_email)
    protected TextInputLayout tilEmail;
    @BindView(R.id.tiet_email)
    protected TextInputEditText tietEmail;

    /**
     * Built only in next, and only when a business name was typed; it travels in the bundle under
     * bundle_additional_fields.
     */
    private ProspectAdditionalFieldsEntity additionalFields;
    private ProspectEntity prospect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prospect);
    }

    @Override
    protected void setData() {
        super.setData();
        // A fresh entity each time setData runs; pickers and the chip listener write into it until
        // next sends it on.
        prospect = new ProspectEntity();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddProspect);
        Common.setUpPhoneEditText(ipiPhoneNumber);
        // Each link is null-checked. If the project or its settings are missing, every input stays
        // visible.
        AuthProjectEntity authProject = currentUser.getProject().getTarget();
        if (authProject != null) {
            AuthProjectSettingsEntity authProjectSettings = authProject.getSettings().getTarget();
            if (authProjectSettings != null) {
                // Only the exact value BUSINESS hides the gender row and the ID number; any other
                // value leaves both shown.
                if (authProjectSettings.getCustomerType().equals("BUSINESS")) {
                    rlGender.setVisibility(View.GONE);
                    tilIdNumber.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void setFunctionality() {
        AutocompleteCallback callback = new AutocompleteCallback<ProspectEntity>() {
            @Override
            public void onPopupVisibilityChanged(boolean shown) {
            }

            @Override
            public boolean onPopupItemClicked(Editable editable, ProspectEntity item) {
                // Writes into the shared mBundle, so bundle_local_id stays in it and is also
                // forwarded if the user later presses next.
                mBundle.putLong("bundle_local_id", item.getLocalId());
                Intent intent = new Intent(AddProspectActivity.this, ProspectActivity.class);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
                return true;
            }
        };
        ProspectsRecyclerViewPresenter presenter = new ProspectsRecyclerViewPresenter(this);
        // Suggestions appear under the name field, so typing an existing prospect's name offers to
        // open that record rather than creating a duplicate.
        Autocomplete.Builder<ProspectEntity> builder = Autocomplete.on(tietName);
        builder.with(callback);
        builder.with(presenter);
        builder.with(getResources().getDrawable(R.drawable.shp_autocomplete_background, getTheme()));
        builder.with(8f);
        builder.build();

        // Unchecking every chip passes View.NO_ID, for which findViewById returns null; the gender
        // then keeps its last value rather than being cleared.
        cgGender.setOnCheckedChangeListener((group, checkedId) -> {
            final Chip chip = group.findViewById(checkedId);
            if (chip != null) {
                prospect.setGender(chip.getText().toString());
            }
        });
    }

    @OnClick(R.id.tiet_date_of_birth)
    @OnFocusChange(R.id.tiet_date_of_birth)
    protected void dateOfBirth() {
        // Both the click and the focus-change bindings call this method. The guard skips the
        // focus-loss call so the picker opens only while the field has focus.
        if (tietDateOfBirth.hasFocus()) {
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            Calendar calendar = Calendar.getInstance();
            // Days after today cannot be selected: the end bounds the months shown, the validator
            // the days of the current month.
            constraintsBuilder.setEnd(calendar.getTimeInMillis());
            constraintsBuilder.setValidator(DateValidatorPointBackward.now());
            // Open the picker at the date 18 years ago
            calendar.add(Calendar.YEAR, -18);
            constraintsBuilder.setOpenAt(calendar.getTimeInMillis());
            MaterialDatePicker.Builder<Long> datePickerBuilder = MaterialDatePicker.Builder.datePicker();
            datePickerBuilder.setTitleText(getString(R.string.dlg_title_date_of_birth));
            datePickerBuilder.setCalendarConstraints(constraintsBuilder.build());
            final MaterialDatePicker<Long> picker = datePickerBuilder.build();
            // The selection is epoch milliseconds; it is stored as a Date and shown as, for
            // example, 05 Mar 1990.
            picker.addOnPositiveButtonClickListener(selection -> {
                Date date = new Date(selection);
                prospect.setDateOfBirth(date);
                tietDateOfBirth.setText(
                        DateFormat.format("dd MMM yyyy", date)
                );
            });
            picker.show(getSupportFragmentManager(), picker.toString());
        }
    }

    @OnClick(R.id.tiet_due_date)
    @OnFocusChange(R.id.tiet_due_date)
    protected void dueDate() {
        if (tietDueDate.hasFocus()) {
            // Hiding the keyboard first keeps it from covering the bottom-sheet picker.
            Common.dismissKeyboard(tietDueDate);
            // No range is set, so past and future dates are both accepted, at one-minute steps.
            new SingleDateAndTimePickerDialog.Builder(this)
                    .bottomSheet()
                    .curved()
                    .displayMinutes(true)
                    .displayHours(true)
                    .displayDays(true)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .listener(date -> {
                        // Entity and field are updated together, so the text always reflects the
                        // value that will be sent.
                        prospect.setDueAt(date);
                        tietDueDate.setText(
                                DateFormat.format("dd MMM 'at' HH:mm", date)
                        );
                    })
                    .display();
        }
    }

    @OnClick(R.id.tiet_follow_up_date)
    @OnFocusChange(R.id.tiet_follow_up_date)
    protected void followUpDate() {
        if (tietFollowUpDate.hasFocus()) {
            Common.dismissKeyboard(tietDueDate);
            new SingleDateAndTimePickerDialog.Builder(this)
                    .bottomSheet()
                    .curved()
                    .displayMinutes(true)
                    .displayHours(true)
                    .displayDays(true)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .listener(date -> {
                        prospect.setFollowUpAt(date);
                        tietFollowUpDate.setText(
                                DateFormat.format("dd MMM 'at' HH:mm", date)
                        );
                    })
                    .display();
        }
    }

    @OnClick(R.id.mbtn_next)
    protected void next() {
        // Errors from a previous attempt are cleared up front, so only the first failing check
        // shows a message.
        tilName.setError(null);
        tilPhoneNumber.setError(null);
        tilEmail.setError(null);
        // An empty name and a one-letter name get different messages; for example "A" gives the
        // too-short message.
        if (tietName.length() == 0) {
            tilName.setError(getString(R.string.msg_name_required));
            return;
        } else if (tietName.length() < 2) {
            tilName.setError(getString(R.string.msg_name_too_short));
            return;
        }
        // The phone is required: all remaining checks and the navigation sit inside this branch,
        // and the else shows the required message.
        String phone = ipiPhoneNumber.getNumber();
        if (phone != null && !phone.isEmpty()) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
            try {
                // The selected country's ISO code is the default region, so a number typed without
                // a + prefix is read as a local number of that country.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, ipiPhoneNumber.getSelectedCountry().getIso());
                if (!phoneUtil.isValidNumber(phoneNumber)) {
                    // Sends a parsed but invalid number to the same catch as a parse failure, so
                    // both show one message.
                    throw new Exception();
                }
            } catch (Exception e) {
                tilPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
                return;
            }
            // Checks for the number among stored prospects so the same phone cannot be used for
            // two prospects.
            if (ProspectDAO.getInstance().prospectPhoneNumberExists(ipiPhoneNumber.getNumber())) {
                tilPhoneNumber.setError(getString(R.string.msg_phone_number_exists));
                return;
            }
            // Email is optional. An empty field sets null, clearing any value kept from an earlier
            // pass. A typed value must match the address pattern and must not already exist.
            if (tietEmail.length() > 0) {
                String email = tietEmail.getText().toString();
                if (!Patterns.EMAIL_ADDRESS
                        .matcher(email)
                        .matches()) {
                    tilEmail.setError(getString(R.string.msg_invalid_email));
                    return;
                }
                if (ProspectDAO.getInstance().prospectEmailExists(email)) {
                    tilEmail.setError(getString(R.string.msg_email_exists));
                    return;
                } else {
                    prospect.setEmail(email);
                }
            } else {
                prospect.setEmail(null);
            }
            tilName.setError(null);
            tilPhoneNumber.setError(null);
            tilEmail.setError(null);
            prospect.setName(tietName.getText().toString());
            prospect.setPhone(ipiPhoneNumber.getNumber());
            // A blank ID number is stored as null rather than an empty string.
            if (tietIdNumber.length() > 0) {
                prospect.setIdNumber(tietIdNumber.getText().toString());
            } else {
                prospect.setIdNumber(null);
            }
            if (tietBusinessName.length() > 0) {
                additionalFields = new ProspectAdditionalFieldsEntity();
                additionalFields.setBusinessName(tietBusinessName.getText().toString());
                mBundle.putParcelable("bundle_additional_fields", additionalFields);
            } else {
                // Removing the key stops business fields from an earlier pass reaching the next
                // screen after the field has been emptied.
                mBundle.remove("bundle_additional_fields");
            }
            // Nothing is saved through the DAO here; the entity is handed on only through the
            // bundle under extra_data.
            mBundle.putParcelable("bundle_prospect", prospect);
            Intent intent = new Intent(this, AddProspectAddressActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivity(intent);
        } else {
            tilPhoneNumber.setError(getString(R.string.msg_phone_number_required));
        }
    }
}
