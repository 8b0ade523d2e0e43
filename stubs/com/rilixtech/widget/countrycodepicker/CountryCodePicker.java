package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the rilixtech CountryCodePicker: a small working picker (a Spinner) over every
 * region libphonenumber supports, each with its calling code from libphonenumber. It starts on
 * the default locale's country (the United States, +1, if that is not a supported region) and
 * answers the selected calling code.
 */
public class CountryCodePicker extends Spinner {
    private static List<Country> countries;

    public CountryCodePicker(Context context) {
        super(context);
        setUp(context);
    }

    /**
     * The AttributeSet reaches only Spinner: the library's own picker attributes, such as a
     * default country, are never read here.
     */
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }

    /**
     * Fills a plain Spinner from libphonenumber's regions, while the rilixtech picker is a
     * RelativeLayout that opens its own country dialog.
     */
    private void setUp(Context context) {
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, countries());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        if (!setCountryForNameCode(Locale.getDefault().getCountry())) setCountryForNameCode("US");
    }

    /** Selects the country with this ISO region code (e.g. "IN"); false if it is not listed. */
    private boolean setCountryForNameCode(String nameCode) {
        if (nameCode == null) return false;
        List<Country> list = countries();
        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).nameCode.equalsIgnoreCase(nameCode)) {
                setSelection(n);
                return true;
            }
        }
        return false;
    }

    /** The selected calling code without the plus, e.g. "91". */
    public String getSelectedCountryCode() {
        return String.valueOf(selected().callingCode);
    }

    private Country selected() {
        Object item = getSelectedItem();
        if (item instanceof Country) return (Country) item;
        return countries().get(0);
    }

    private static synchronized List<Country> countries() {
        if (countries == null) {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            List<Country> list = new ArrayList<>();
            for (String region : util.getSupportedRegions()) {
                int code = util.getCountryCodeForRegion(region);
                if (code > 0) list.add(new Country(region, code));
            }
            Collections.sort(list, new Comparator<Country>() {
                @Override
                public int compare(Country x, Country y) {
                    return x.displayName.compareToIgnoreCase(y.displayName);
                }
            });
            countries = Collections.unmodifiableList(list);
        }
        return countries;
    }

    /** One entry of the list: region, its name and its calling code. */
    private static final class Country {
        final String nameCode;
        final int callingCode;
        final String displayName;

        Country(String nameCode, int callingCode) {
            this.nameCode = nameCode;
            this.callingCode = callingCode;
            String name = new Locale("", nameCode).getDisplayCountry();
            this.displayName = name == null || name.isEmpty() ? nameCode : name;
        }

        @Override
        public String toString() {
            return displayName + " (+" + callingCode + ")";
        }
    }
}
