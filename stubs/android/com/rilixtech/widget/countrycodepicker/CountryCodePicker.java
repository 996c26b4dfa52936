// Stand-in for the country code picker library (com.rilixtech.widget.countrycodepicker): shows
// the chosen country's dial code ("+91 IN"); a tap opens the list of countries. Each change of
// the chosen country (picked from the list or set in code) goes to the listener.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountryCodePicker extends TextView {
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * These are the only countries in this stub, while the real picker lists nearly every country.
     * A locale outside the list falls back to US, and a name code or dial code that is not listed
     * is ignored: setDefaultCountryUsingNameCode and setCountryForPhoneCode return with no change.
     * Canada and the United States share dial code 1, so setCountryForPhoneCode(1) picks Canada,
     * the first match, unless one of them is already selected.
     */
    private static final Country[] COUNTRIES = {
            new Country("AF", "93", "Afghanistan"), new Country("AR", "54", "Argentina"),
            new Country("AU", "61", "Australia"), new Country("AT", "43", "Austria"),
            new Country("BD", "880", "Bangladesh"), new Country("BE", "32", "Belgium"),
            new Country("BR", "55", "Brazil"), new Country("CA", "1", "Canada"),
            new Country("CL", "56", "Chile"), new Country("CN", "86", "China"),
            new Country("CO", "57", "Colombia"), new Country("DK", "45", "Denmark"),
            new Country("EG", "20", "Egypt"), new Country("FI", "358", "Finland"),
            new Country("FR", "33", "France"), new Country("DE", "49", "Germany"),
            new Country("GR", "30", "Greece"), new Country("HK", "852", "Hong Kong"),
            new Country("IN", "91", "India"), new Country("ID", "62", "Indonesia"),
            new Country("IE", "353", "Ireland"), new Country("IL", "972", "Israel"),
            new Country("IT", "39", "Italy"), new Country("JP", "81", "Japan"),
            new Country("KE", "254", "Kenya"), new Country("KW", "965", "Kuwait"),
            new Country("MY", "60", "Malaysia"), new Country("MX", "52", "Mexico"),
            new Country("NL", "31", "Netherlands"), new Country("NZ", "64", "New Zealand"),
            new Country("NG", "234", "Nigeria"), new Country("NO", "47", "Norway"),
            new Country("OM", "968", "Oman"), new Country("PK", "92", "Pakistan"),
            new Country("PH", "63", "Philippines"), new Country("PL", "48", "Poland"),
            new Country("PT", "351", "Portugal"), new Country("QA", "974", "Qatar"),
            new Country("RU", "7", "Russia"), new Country("SA", "966", "Saudi Arabia"),
            new Country("SG", "65", "Singapore"), new Country("ZA", "27", "South Africa"),
            new Country("KR", "82", "South Korea"), new Country("ES", "34", "Spain"),
            new Country("LK", "94", "Sri Lanka"), new Country("SE", "46", "Sweden"),
            new Country("CH", "41", "Switzerland"), new Country("TH", "66", "Thailand"),
            new Country("TR", "90", "Turkey"), new Country("AE", "971", "United Arab Emirates"),
            new Country("GB", "44", "United Kingdom"), new Country("US", "1", "United States"),
            new Country("VN", "84", "Vietnam"),
    };

    private Country mDefaultCountry;
    private Country mSelectedCountry;
    private OnCountryChangeListener mListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultCountry = byNameCode(Locale.getDefault().getCountry());
        if (mDefaultCountry == null) mDefaultCountry = byNameCode("US");
        select(mDefaultCountry);
        setClickable(true);
    }

    public String getDefaultCountryCode() {
        return mDefaultCountry.phoneCode;
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        Country country = byNameCode(nameCode);
        if (country == null) return;
        mDefaultCountry = country;
        select(country);
    }

    public void setCountryForPhoneCode(int phoneCode) {
        if (mSelectedCountry.phoneCode.equals(String.valueOf(phoneCode))) return;
        for (Country country : COUNTRIES) {
            if (country.phoneCode.equals(String.valueOf(phoneCode))) {
                select(country);
                return;
            }
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        String[] names = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) names[i] = COUNTRIES[i].name + " (+" + COUNTRIES[i].phoneCode + ")";
        new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                select(COUNTRIES[which]);
            }
        }).show();
        return super.performClick();
    }

    private void select(Country country) {
        if (country == mSelectedCountry) return;
        mSelectedCountry = country;
        setText("+" + country.phoneCode + " " + country.nameCode);
        if (mListener != null) mListener.onCountrySelected(country);
    }

    private static Country byNameCode(String nameCode) {
        for (Country country : COUNTRIES) {
            if (country.nameCode.equalsIgnoreCase(nameCode)) return country;
        }
        return null;
    }
}
