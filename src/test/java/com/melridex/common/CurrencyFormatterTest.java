/*
 * Checks CurrencyFormatter as CurrencyFormatterUseCase.newInstance builds it: rounding, grouping,
 * currency override and fallback, the zero floor on totals, and how option prices are signed by
 * ProductType. The default locale is pinned to US around each test so that symbols and separators
 * stay fixed.
 */
package com.melridex.common;

import static org.junit.Assert.assertEquals;

import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.melridex.common.price.CurrencyFormatter;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Prices on every screen go through the CurrencyFormatter rules. */
public class CurrencyFormatterTest {

    private Locale mDefaultLocale;

    @Before
    public void setUp() {
        mDefaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(mDefaultLocale);
    }

    @Test
    public void pricesRoundToCentsAndDropZeroCents() {
        CurrencyFormatter formatter = CurrencyFormatterUseCase.newInstance("USD");
        // 4.999 rounds to 5.00 and the zero cents are dropped, giving $5; 1234.5 keeps its cents
        // and gets a grouping comma.
        assertEquals("$5", formatter.formatPrice(4.999));
        assertEquals("$1,234.50", formatter.formatPrice(1234.5));
        // A given currency wins over the formatter's own; an empty one falls back to it.
        assertEquals("SR1234.50", formatter.formatPrice(1234.5, "SAR"));
        assertEquals("$2", formatter.formatPrice(2, ""));
    }

    @Test
    public void aCurrencyThePlatformDoesNotKnowFormatsAsUsDollars() {
        assertEquals("$1,234.50", CurrencyFormatterUseCase.newInstance("").formatPrice(1234.5));
    }

    @Test
    public void totalsNeverGoBelowZeroWhileCartLinesKeepTheirSign() {
        CurrencyFormatter formatter = CurrencyFormatterUseCase.newInstance("USD");
        // A negative total is shown as $0, while cart prices keep the minus sign before the
        // symbol, including with an explicit currency such as AUD.
        assertEquals("$0", formatter.formatTotalPrice(-3));
        assertEquals("-$5.50", formatter.formatCartPrice(-5.5));
        assertEquals("-AU$5.50", formatter.formatCartPrice(-5.5, "AUD"));
    }

    @Test
    public void optionPricesAreSignedByProductKind() {
        CurrencyFormatter formatter = CurrencyFormatterUseCase.newInstance("USD");
        // Zero on a simple product prints nothing, and a negative configurable price keeps its
        // minus. A negative bundle price becomes +$0, as does a negative order option price, and
        // the cart form of a bundle price carries no plus sign.
        assertEquals("", formatter.formatForOption(CurrencyFormatter.ProductType.SIMPLE, 0));
        assertEquals("-$2", formatter.formatForOption(CurrencyFormatter.ProductType.CONFIGURABLE, -2));
        assertEquals("+$0", formatter.formatForOption(CurrencyFormatter.ProductType.BUNDLE, -2));
        assertEquals("$3", formatter.formatOptionForShoppingCart(CurrencyFormatter.ProductType.BUNDLE, 3));
        assertEquals("+$0", formatter.formatOrderOptionPrice(-1.5, "USD"));
    }
}
