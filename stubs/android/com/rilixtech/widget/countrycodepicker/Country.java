// Stand-in for the country code picker library (com.rilixtech.widget.countrycodepicker): one
// country of the picker, with its ISO code, dial code and name.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    final String nameCode;
    final String phoneCode;
    final String name;

    Country(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
