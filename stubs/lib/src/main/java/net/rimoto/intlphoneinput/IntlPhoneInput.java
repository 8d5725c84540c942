// Stand-in for the IntlPhoneInput library (net.rimoto.intlphoneinput, not served by any registry):
// a phone field with a country, i.e. a country Spinner (the regions libphonenumber supports, the
// device's country first selected) beside a phone EditText. getNumber() gives the typed number in
// E.164 form for the selected country, or the text as typed when libphonenumber cannot read it.
package net.rimoto.intlphoneinput;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class IntlPhoneInput extends LinearLayout {

    private final PhoneNumberUtil phoneNumberUtil;
    private final Spinner spCountry;
    private final EditText etNumber;

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);

        List<Country> countries = new ArrayList<>();
        Set<String> regions = phoneNumberUtil.getSupportedRegions();
        for (int code : phoneNumberUtil.getSupportedCallingCodes())
            for (String iso : phoneNumberUtil.getRegionCodesForCountryCode(code))
                if (regions.contains(iso)) countries.add(new Country(iso, code));
        countries.sort((a, b) -> a.name.compareToIgnoreCase(b.name));

        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountry = new Spinner(context);
        spCountry.setAdapter(adapter);
        String deviceIso = Locale.getDefault().getCountry();
        for (int i = 0; i < countries.size(); i++)
            if (countries.get(i).getIso().equals(deviceIso)) spCountry.setSelection(i);
        addView(spCountry, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        etNumber = new EditText(context);
        etNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(etNumber, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Selects the country with the given ISO code while no number has been typed.
     */
    public void setEmptyDefault(String iso) {
        if (iso == null || etNumber.length() > 0) return;
        for (int i = 0; i < spCountry.getCount(); i++)
            if (((Country) spCountry.getItemAtPosition(i)).getIso().equalsIgnoreCase(iso)) spCountry.setSelection(i);
    }

    public Country getSelectedCountry() {
        return (Country) spCountry.getSelectedItem();
    }

    public String getNumber() {
        String text = etNumber.getText().toString().trim();
        if (text.isEmpty()) return null;
        try {
            return phoneNumberUtil.format(phoneNumberUtil.parse(text, getSelectedCountry().getIso()),
                    PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return text;
        }
    }
}
