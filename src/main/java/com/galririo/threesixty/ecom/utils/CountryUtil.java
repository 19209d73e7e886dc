/*
 * Country and address-formatting helpers. Country lists are built either from the
 * R.array.CountryCodes resource, where each entry is a comma-separated pair, or from the JVM's ISO
 * country list joined to that resource by display name. Address text is assembled from city and
 * zone parts in an order chosen by country code. getTextDisplay is the shared joiner used by
 * getJmCityState. The final helper reads a business setting to decide whether a state or region
 * field is shown.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.barber.CountryModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryUtil {

    /**
     * Two-letter country codes, compared case-insensitively in getJmCityState and format to choose
     * the address part order.
     */
    public static final String AUSTRALIA_CODE = "AU";
    public static final String ARABIC_CODE = "SA";
    public static final String UNITED_KINGDOM_CODE = "GB";
    public static final String UNITED_STATES_CODE = "US";
    public static final String CHINA_CODE = "CN";
    public static final String FRANCE_CODE = "FR";
    public static final String ISRAEL_CODE = "IL";
    public static final String SPAIN_CODE = "ES";
    public static final String ITALY_CODE = "IT";
    public static final String GERMANY_CODE = "DE";
    public static final String NETHERLANDS_CODE = "NL";
    public static final String PORTUGAL_CODE = "PT";
    public static final String SWEDEN_CODE = "SE";
    public static final String DENMARK_CODE = "DK";
    public static final String VIET_NAM_CODE = "VN";

    /**
     * Splits each resource entry on commas, compares the trimmed second field to the trimmed name
     * and returns the untrimmed first field of the first match. It returns "" when nothing
     * matches. An entry without a comma throws ArrayIndexOutOfBoundsException.
     */
    public static String getCountryZipCode(Context context, String countryName) {
        String[] entries = context.getResources().getStringArray(R.array.CountryCodes);
        String code = "";
        String[] fields;
        for (int i = 0; i < entries.length; i++) {
            fields = entries[i].split(",");
            if (fields[1].trim().equals(countryName.trim())) {
                code = fields[0];
                break;
            }
        }
        return code;
    }

    /**
     * Keeps resource order with no sorting, passing an empty string and the entry's first two
     * fields to CountryModel.
     */
    public static List<CountryModel> getCountriesDefault2(Context context) {
        String[] entries;
        List<CountryModel> lstCountryModels = null;
        entries = context.getResources().getStringArray(R.array.CountryCodes);
        lstCountryModels = new ArrayList<>();
        for (int i = 0; i < entries.length; i++) {
            String[] details = entries[i].split(",");
            CountryModel model = new CountryModel("", details[0], details[1]);
            lstCountryModels.add(model);
        }
        return lstCountryModels;
    }

    public static List<CountryModel> getCountriesDefault(Context context) {

        // Display names follow the default locale, so the resource lookup below only finds a value
        // when the resource's names match that language.
        String[] countryCodes = Locale.getISOCountries();
        ArrayList<String> arraylist = new ArrayList<String>();
        String country;
        List<CountryModel> countries = new ArrayList<CountryModel>();

        for (String code : countryCodes) {
            Locale locale = new Locale("", code);
            country = locale.getDisplayCountry();
            // Empty names are skipped. Repeated display names are dropped, keeping the first ISO
            // code, with a linear contains check for each code.
            if (country.length() > 0 && !arraylist.contains(country)) {
                arraylist.add(country);
                String zipCode = CountryUtil.getCountryZipCode(context, country);

                CountryModel model = new CountryModel(country, zipCode, code);
                countries.add(model);
            }
        }

        // sort
        Collections.sort(countries, new Comparator<CountryModel>() {
            @Override
            public int compare(CountryModel lhs, CountryModel rhs) {
                // String.compareTo sorts by UTF-16 code order, not locale collation, so accented
                // or lowercase initials sort after plain capitals.
                String displayCountry1 = lhs.getDisplayCountry();
                String displayCountry2 = rhs.getDisplayCountry();
                return displayCountry1.compareTo(displayCountry2);
            }
        });

        return countries;
    }

    public static String getJmCityState(String countryCode, String zone1, String zone2, String city) {
        if (countryCode == null || countryCode.isEmpty()) {
            // Locale.getCountry returns "" rather than null when the default locale has no
            // country. An empty code then falls through to the final branch.
            countryCode = Locale.getDefault().getCountry();
        }
        if (countryCode == null) {
            return "";
        }
        String regionText = "";

        if (countryCode.equalsIgnoreCase(NETHERLANDS_CODE)
                || countryCode.equalsIgnoreCase(SPAIN_CODE)
                || countryCode.equalsIgnoreCase(ITALY_CODE)
                || countryCode.equalsIgnoreCase(GERMANY_CODE)
                || countryCode.equalsIgnoreCase(PORTUGAL_CODE)
                || countryCode.equalsIgnoreCase(SWEDEN_CODE)
                || countryCode.equalsIgnoreCase(DENMARK_CODE)) {
            // For these countries the order is city, zone2, zone1. For example ("Madrid", "28001",
            // "MD") gives "Madrid 28001 MD".
            zone1 = getTextDisplay(city, zone2, zone1);
            regionText = zone1;
        }

         /*US, AU*/

        else if (countryCode.equalsIgnoreCase(UNITED_STATES_CODE) ||
                countryCode.equalsIgnoreCase(AUSTRALIA_CODE)) {
            zone1 = getTextDisplay(zone1, zone2, city);
            regionText = zone1;
        }

        /*China, France, Israel*/
        else if (countryCode.equalsIgnoreCase(CHINA_CODE) ||
                countryCode.equalsIgnoreCase(FRANCE_CODE) ||
                countryCode.equalsIgnoreCase(ISRAEL_CODE)) {
            regionText = getTextDisplay(city, zone1, zone2);
        } else {
            String cityTxt = getTextDisplay(city, zone2);
            // zone1 sits on its own line, with the rest on the next: zone1 "Ontario", city
            // "Toronto" and zone2 "" give "Ontario\nToronto ", including the joiner's trailing
            // space.
            regionText = zone1 + (cityTxt != null && !cityTxt.isEmpty() ? "\n" + cityTxt : "");
        }

        return regionText;
    }

    // format cities/state for displaying
    public static String getTextDisplay(String... items) {
        String regionText = "";
        for (int i = 0; i < items.length; i++) {
            String itemText = items[i];
            if (!TextUtils.isEmpty(itemText)) {
                regionText += itemText;
                if (i != items.length - 1) {
                    regionText += " ";
                }
            }
        }
        return regionText;
    }

    /**
     * Nulls become "". For NL the order is shipping_city, city, then aboveZone2; elsewhere city
     * comes first. format("US","A","B","C") gives "B A C", and with NL it gives "A B C".
     */
    public static String format(String countryCode, String shipping_city, String city, String aboveZone2) {
        if (countryCode == null) {
            countryCode = "";
        }
        if (shipping_city == null) {
            shipping_city = "";
        }
        if (city == null) {
            city = "";
        }
        if (aboveZone2 == null) {
            aboveZone2 = "";
        }

        if (countryCode.equalsIgnoreCase(NETHERLANDS_CODE)) {
            return String.format("%s%s%s",
                    shipping_city.isEmpty() ? "" : shipping_city + " ",
                    city.isEmpty() ? "" : city + " ",
                    aboveZone2);
        }
        return String.format("%s%s%s",
                city.isEmpty() ? "" : city + " ",
                shipping_city.isEmpty() ? "" : shipping_city + " ",
                aboveZone2);
    }

    /**
     * The first additional field whose type is "region", ignoring case, decides visibility. A null
     * model, a null link in the chain or no region field gives true.
     */
    public static boolean isShowStateRegion(BusinessSettingModel model) {
        if (model != null && model.getAuthModuleModel() != null &&
                model.getAuthModuleModel().getAccountInfo() != null &&
                model.getAuthModuleModel().getAccountInfo().getAdditionalFields() != null) {
            for (AdditionalFieldModel item : model.getAuthModuleModel().getAccountInfo().getAdditionalFields()) {
                if (item.getType() != null && item.getType().equalsIgnoreCase("region")) {
                    return item.isVisible();
                }
            }
        }
        /*Default if not found*/
        return true;
    }

}
