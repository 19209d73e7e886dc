/*
 * Checks StringUtil's conversions between the server's date strings and the shown ones, with the
 * default locale pinned to US for each test and restored afterwards.
 */
package com.galririo.threesixty.ecom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Dates travel between the server's form and the shown one. */
public class StringUtilTest {

    private Locale mDefaultLocale;

    @Before
    public void setUp() {
        mDefaultLocale = Locale.getDefault();
        // Month names such as Jan depend on the default locale, so the expected text only holds
        // under US.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        // Restores the saved locale so later tests in the same JVM do not run under US.
        Locale.setDefault(mDefaultLocale);
    }

    @Test
    public void registerDatesRoundTripBetweenSubmitAndDisplayForms() {
        String shown = StringUtil.formatDisplayRegisterDate("1990-01-31");
        assertEquals("Jan 31 1990", shown);
        assertEquals("1990-01-31", StringUtil.formatSubmitRegisterDate(shown));
        // Passing the server string with a time through formatAdditionalServerDate and then
        // formatAdditionalClientDate ends at the bare date 1990-01-31.
        assertEquals("1990-01-31", StringUtil.formatAdditionalClientDate(
                StringUtil.formatAdditionalServerDate("1990-01-31 00:00:00")));
    }

    @Test
    public void textThatIsNoDateStaysAsItCame() {
        assertEquals("soon", StringUtil.formatMagentoOrderDateV2("soon"));
        assertEquals("", StringUtil.formatDisplayRegisterDate(null));
        // A string that does not fit the pattern gives null, and an empty string gives 0.
        assertNull(StringUtil.formatToDate("31/01/1990", "yyyy-MM-dd"));
        assertEquals(0, StringUtil.formatSignUpdate("", "MM/dd/yyyy"));
    }
}
