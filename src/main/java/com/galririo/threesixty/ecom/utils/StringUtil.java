package com.galririo.threesixty.ecom.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Date texts: parsing what the servers send and formatting what the screens show. A text that
 * does not parse is shown as it came.
 */
public class StringUtil {

    /**
     * How dates are shown on screen.
     */
    private static final String DISPLAY_DATE_FORMAT = "MMM dd yyyy";

    /**
     * How a registration date is sent to the server.
     */
    private static final String SUBMIT_REGISTER_DATE_FORMAT = "yyyy-MM-dd";

    private static final String MAGENTO_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * How an additional sign-up date is shown.
     */
    private static final String ADDITIONAL_DISPLAY_DATE_FORMAT = "dd MMMM yyyy";

    /**
     * Lightspeed sends ISO 8601 times, with or without a zone.
     */
    private static final String[] PTS_DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", MAGENTO_DATE_FORMAT
    };

    public static String formatMagentoOrderDateV2(String createdAt) {
        return reformat(createdAt, DISPLAY_DATE_FORMAT, MAGENTO_DATE_FORMAT);
    }

    public static String formatMagentoReviewDate(String reviewDate) {
        return reformat(reviewDate, DISPLAY_DATE_FORMAT, MAGENTO_DATE_FORMAT);
    }

    public static String formatPtsReviewDate(String commentDate) {
        return reformat(commentDate, DISPLAY_DATE_FORMAT, PTS_DATE_FORMATS);
    }

    /**
     * From the submitted form (yyyy-MM-dd) to the shown one.
     */
    public static String formatDisplayRegisterDate(String submitDate) {
        return reformat(submitDate, DISPLAY_DATE_FORMAT, SUBMIT_REGISTER_DATE_FORMAT);
    }

    /**
     * From the shown form back to the submitted one (yyyy-MM-dd).
     */
    public static String formatSubmitRegisterDate(String displayDate) {
        return reformat(displayDate, SUBMIT_REGISTER_DATE_FORMAT, DISPLAY_DATE_FORMAT);
    }

    /**
     * From the server's form of an additional sign-up date to the shown one.
     */
    public static String formatAdditionalServerDate(String serverDate) {
        return reformat(serverDate, ADDITIONAL_DISPLAY_DATE_FORMAT, MAGENTO_DATE_FORMAT,
                SUBMIT_REGISTER_DATE_FORMAT);
    }

    /**
     * From the shown form of an additional sign-up date to the one sent (yyyy-MM-dd).
     */
    public static String formatAdditionalClientDate(String displayDate) {
        return reformat(displayDate, SUBMIT_REGISTER_DATE_FORMAT, ADDITIONAL_DISPLAY_DATE_FORMAT);
    }

    /**
     * Null when the value is not a submitted registration date.
     */
    public static Date convertRegisterDate(String submitDate) {
        return formatToDate(submitDate, SUBMIT_REGISTER_DATE_FORMAT);
    }

    public static String formatDateFromToFormat(String date, String fromFormat, String toFormat) {
        return reformat(date, toFormat, fromFormat);
    }

    /**
     * Null when the text is null or does not match the format.
     */
    public static Date formatToDate(String date, String format) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        SimpleDateFormat parser = new SimpleDateFormat(format, localeOf(format));
        parser.setLenient(false);
        try {
            return parser.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date as milliseconds since the epoch; 0 when it does not parse.
     */
    public static long formatSignUpdate(String date, String format) {
        Date parsed = formatToDate(date, format);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * Null when the text does not match the format.
     */
    public static Calendar convertStringToCalendar(String date, String format) {
        Date parsed = formatToDate(date, format);
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    public static String convertCalendarToString(Calendar calendar, String format) {
        return new SimpleDateFormat(format, localeOf(format)).format(calendar.getTime());
    }

    /**
     * A new unique id, such as the local id of a guest's address.
     */
    public static String randomString() {
        return UUID.randomUUID().toString();
    }

    /**
     * Parses with the first input format that matches and formats with the output one; the text
     * itself when none matches.
     */
    private static String reformat(String date, String toFormat, String... fromFormats) {
        if (date == null) {
            return "";
        }
        for (String fromFormat : fromFormats) {
            Date parsed = formatToDate(date, fromFormat);
            if (parsed != null) {
                return new SimpleDateFormat(toFormat, localeOf(toFormat)).format(parsed);
            }
        }
        return date;
    }

    /**
     * Month names follow the device language; all-number formats use plain digits.
     */
    private static Locale localeOf(String format) {
        return format.contains("MMM") ? Locale.getDefault() : Locale.US;
    }
}
