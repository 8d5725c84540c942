// Stand-in for the IntlPhoneInput library (net.rimoto.intlphoneinput, not served by any registry):
// a country of the phone field's country list, by ISO region code and calling code.
package net.rimoto.intlphoneinput;

import java.util.Locale;

public class Country {

    private final String iso;
    final int dialCode;
    final String name;

    Country(String iso, int dialCode) {
        this.iso = iso;
        this.dialCode = dialCode;
        this.name = new Locale("", iso).getDisplayCountry();
    }

    public String getIso() {
        return iso;
    }

    @Override
    public String toString() {
        return name + " +" + dialCode;
    }
}
