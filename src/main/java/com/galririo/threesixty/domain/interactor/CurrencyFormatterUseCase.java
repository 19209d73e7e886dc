/*
 * Turns double prices into display strings for a currency code, applying sign prefixes and zero
 * floors chosen by each public method or by product type. Every path ends in formatNumberByLocale,
 * which rounds to two places and then takes one of three routes: a fixed symbol table for AUD,
 * SAR, CAD and AED, currency formatting with commas stripped for XOF, or plain currency formatting
 * in a locale derived from the code. The locale is cached in two instance fields shared by both
 * format getters. newInstance(AppRepository) caches one static instance until reset clears it,
 * while newInstance(String) builds a separate instance every time.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*
 * Focus to reformat number by provide currency
 * */

public class CurrencyFormatterUseCase implements CurrencyFormatter {

    /**
     * Symbols used for the codes kept in mCurrencyManager.
     */
    private static final String SYMBOL_AUD = "AU$";
    private static final String SYMBOL_CAD = "CA";
    private static final String SYMBOL_SAR = "SR";
    private static final String SYMBOL_AED = "AED";

    // style for currency for negative price.
    private static final String FORMAT_OPTION_NEGATIVE = "-%s";

    // style for currency for positive price.
    private static final String FORMAT_OPTION_POSITIVE = "+%s";

    private static final String KEY_AUD = "AUD";
    private static final String KEY_SAR = "SAR";
    private static final String KEY_BDT = "BDT";
    private static final String KEY_CNY = "CNY";
    private static final String KEY_USD = "USD";
    private static final String KEY_GBP = "GBP";
    private static final String KEY_EUR = "EUR";
    private static final String KEY_SEK = "SEK";
    private static final String KEY_SYP = "SYP";
    private static final String KEY_AED = "AED";
    private static final String KEY_CAD = "CAD";

    private static final String SYMBOL_BDT = "Tk";
    private static final String SYMBOL_USD = "$";
    private static final String SYMBOL_EUR = "€";
    private static final String SYMBOL_CNY = "CN¥";
    private static final String SYMBOL_GBP = "UK£";
    private static final String SYMBOL_SEK = "kr";

    private static final String KEY_XOF = "XOF";
    private static final String SYMBOL_XOF = "CFA";

    /**
     * Filled only by newInstance(AppRepository) and cleared by reset.
     */
    private static CurrencyFormatterUseCase INSTANCE = null;

    /**
     * Replaced by the constructor and again by each call to getSymbolCurrency.
     */
    private String mCurrencySymbol = SYMBOL_USD;
    private String mCurrencyCode;
    private Map<String, String> mCurrencyManager;
    private Map<String, String> mReformatCurrency;
    /**
     * Locale cache for the two format getters. lastCurrency starts empty and locale starts null,
     * so the first call always computes a locale, and later calls recompute only when the code
     * differs ignoring case.
     */
    Locale locale;
    String lastCurrency = "";

    /**
     * The repository's currency is read only when no cached instance exists, so a currency change
     * in the repository is not seen until reset is called.
     */
    public static CurrencyFormatterUseCase newInstance(AppRepository appRepository) {
        if (INSTANCE == null) {
            INSTANCE = new CurrencyFormatterUseCase(appRepository.getAppCurrency());
        }
        return INSTANCE;
    }

    /**
     * Not stored in INSTANCE, so it neither uses nor replaces the cached instance.
     */
    public static CurrencyFormatterUseCase newInstance(String currencyCode) {
        return new CurrencyFormatterUseCase(currencyCode);
    }

    /**
     * A null code becomes USD, and so does a code that Currency rejects.
     */
    private CurrencyFormatterUseCase(String currencyCode) {
        initCurrencyManager();
        mCurrencyCode = currencyCode;
        if (mCurrencyCode == null) {
            mCurrencyCode = Currency.getInstance(Locale.US)
                                    .getCurrencyCode();
        }
        Currency currency;
        try {
            currency = Currency.getInstance(mCurrencyCode);
        } catch (Exception e) {
            currency = Currency.getInstance(Locale.US);
            mCurrencyCode = currency.getCurrencyCode();
        }

        // Taken from Currency, not from the symbol table; getSymbolCurrency swaps in the table
        // symbol for the listed codes.
        mCurrencySymbol = currency.getSymbol();
    }

    @Override
    public String formatPrice(double price) {
        return formatNumberByLocale(price);
    }

    @Override
    public String formatPrice(double price, String currencyCode) {
        // A null or empty code falls back to this instance's code.
        if (currencyCode == null || currencyCode.isEmpty()) {
            return formatPrice(price);
        }
        return formatNumberByLocale(price, currencyCode);
    }

    @Override
    public String formatTotalPrice(double price) {

        // Totals never show negatives: -3.5 becomes 0, which in USD prints as $0.
        double finalPrice = price < 0.0 ? 0.0
                : price;
        return formatNumberByLocale(finalPrice);
    }

    @Override
    public String formatCartPrice(double price) {
        if (price >= 0.0) {
            return formatNumberByLocale(price);
        } else {
            // Formats the absolute value and prefixes a minus. In USD, -4.5 rounds to 4.5, is not
            // whole so keeps two decimals, gives $4.50, and then becomes -$4.50.
            return String.format(FORMAT_OPTION_NEGATIVE, formatNumberByLocale(Math.abs(price)));
        }
    }

    @Override
    public String formatCartPrice(double price, String currencyCode) {
        if (currencyCode == null || currencyCode.isEmpty()) {
            return formatCartPrice(price);
        }
        if (price >= 0.0) {
            return formatNumberByLocale(price, currencyCode);
        } else {
            return String.format(FORMAT_OPTION_NEGATIVE,
                    formatNumberByLocale(Math.abs(price), currencyCode));
        }
    }

    @Override
    public String formatForOption(ProductType productType, double optionCurrencyNumber) {
        switch (productType) {
            case SIMPLE:
            case CONFIGURABLE: {
                if (optionCurrencyNumber == 0.0) {
                    return "";
                }

                if (optionCurrencyNumber < 0.0) {
                    return String.format(FORMAT_OPTION_NEGATIVE,
                            formatNumberByLocale(Math.abs(optionCurrencyNumber)));
                } else {
                    return String.format(FORMAT_OPTION_POSITIVE,
                            formatNumberByLocale(optionCurrencyNumber));
                }
            }
            case BUNDLE:
                double finalPrice = optionCurrencyNumber < 0.0
                        ? 0.0
                        : optionCurrencyNumber;
                return String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale(finalPrice));
            case GROUPED: {
                optionCurrencyNumber = optionCurrencyNumber < 0.0
                        ? 0.0 : optionCurrencyNumber;
                return formatNumberByLocale(optionCurrencyNumber);
            }
            default:
                return null;
        }
    }

    @Override
    public String formatOptionForShoppingCart(ProductType productType,
            double optionCurrencyNumber) {
        // Same rules as formatForOption, except that BUNDLE prices carry no plus sign.
        switch (productType) {
            case SIMPLE:
            case CONFIGURABLE: {
                if (optionCurrencyNumber == 0.0) {
                    return "";
                }

                if (optionCurrencyNumber < 0.0) {
                    return String.format(FORMAT_OPTION_NEGATIVE,
                            formatNumberByLocale(Math.abs(optionCurrencyNumber)));
                } else {
                    return String.format(FORMAT_OPTION_POSITIVE,
                            formatNumberByLocale(optionCurrencyNumber));
                }
            }
            case BUNDLE:
                double finalPrice = optionCurrencyNumber < 0.0
                        ? 0.0
                        : optionCurrencyNumber;
                return formatNumberByLocale(finalPrice);
            case GROUPED: {
                optionCurrencyNumber = optionCurrencyNumber < 0.0
                        ? 0.0
                        : optionCurrencyNumber;
                return formatNumberByLocale(optionCurrencyNumber);
            }
            default:
                return null;
        }
    }

    @Override
    public String formatOrderOptionPrice(double price, String currencyCode) {
        if (currencyCode == null || currencyCode.isEmpty()) {
            currencyCode = mCurrencyCode;
        }
        // The floor at zero leaves Math.abs nothing to change, and the plus is added even for
        // zero, so in USD zero or any negative prints as +$0.
        double finalPrice = price < 0.0
                ? 0.0
                : price;
        return String.format(FORMAT_OPTION_POSITIVE,
                formatNumberByLocale(Math.abs(finalPrice), currencyCode));
    }

    @Override
    public void reset() {
        // Clears only the static cache. This instance keeps its code and state, and the next
        // newInstance(AppRepository) builds a new one.
        INSTANCE = null;
    }

    /**
     * Codes in the first table get a fixed symbol prefix in formatNumberByLocale. The second table
     * marks codes formatted with the currency format and with commas removed.
     */
    private void initCurrencyManager() {
        if (mCurrencyManager == null) {
            mCurrencyManager = new HashMap<>();
            mCurrencyManager.put(KEY_AUD, SYMBOL_AUD);
            mCurrencyManager.put(KEY_SAR, SYMBOL_SAR);
            mCurrencyManager.put(KEY_CAD, SYMBOL_CAD);
            mCurrencyManager.put(KEY_AED, SYMBOL_AED);
        }

        if (mReformatCurrency == null) {
            mReformatCurrency = new HashMap<>();
            mReformatCurrency.put(KEY_XOF, SYMBOL_XOF);
        }
    }

    public String getSymbolCurrency() {
        // Listed codes use the table symbol; any other code uses Currency's symbol, which can
        // differ with the default locale.
        if (inSpecified(mCurrencyCode)) {
            mCurrencySymbol = mCurrencyManager.get(mCurrencyCode);
        } else {
            mCurrencySymbol = Currency.getInstance(mCurrencyCode)
                                      .getSymbol();
        }

        return mCurrencySymbol;
    }

    private String formatNumberByLocale(double price) {
        return formatNumberByLocale(price, mCurrencyCode);
    }

    private String formatNumberByLocale(double price, String currencyCode) {
        // Rounding first means the whole-number check in the getters sees the rounded value: 4.999
        // becomes 5.0 and prints without decimals.
        price = round(price, 2);
        if (inSpecified(currencyCode)) {
            String symbol = mCurrencyManager.get(currencyCode);
            // Uses the number format, which carries no symbol, so the table symbol is not doubled.
            String priceFormat = String.format("%s%s", symbol,
                    getNumberFormat(currencyCode, price).format(price));
            if (KEY_SAR.equalsIgnoreCase(currencyCode)) {
                // SAR formats in Locale.US, so removing commas drops grouping: 1234.5 gives
                // SR1,234.50 and then SR1234.50.
                return priceFormat.replace(",", "");
            } else if (KEY_CAD.equalsIgnoreCase(currencyCode)) {
                // CAD puts the table symbol in front of the currency format instead of the number
                // format.
                return String.format("%s%s", symbol,
                        getCurrencyFormat(currencyCode, price).format(price));
            } else if (KEY_AED.equalsIgnoreCase(currencyCode)) {
                // AED returns the currency format alone, without the table symbol.
                return getCurrencyFormat(currencyCode, price).format(price);
            } else {
                return priceFormat;
            }
        }

        if (isReformat(currencyCode)) {
            // XOF keeps the currency format but removes every comma.
            return getCurrencyFormat(currencyCode, price).format(price).replace(",", "");
        }

        return getCurrencyFormat(currencyCode, price).format(price);
    }

    private boolean inSpecified(String currencyCode) {
        return mCurrencyManager != null && mCurrencyManager.containsKey(currencyCode);
    }

    private boolean isReformat(String currencyCode) {
        return mReformatCurrency != null && mReformatCurrency.containsKey(currencyCode);
    }

    private double round(double value, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException();
        }
        // The power is cut to a long, so precision 2 gives a scale of 100. Math.round then rounds
        // half up: 12.346 becomes 1235, and dividing gives 12.35.
        final double scale = (long) Math.pow(10, precision);
        return Math.round(value * scale) / scale;
    }

    private NumberFormat getNumberFormat(String currentCurrency, double price) {

        if (locale == null || !lastCurrency.equalsIgnoreCase(currentCurrency)) {
            lastCurrency = currentCurrency;
            locale = (getLocale(currentCurrency));
        }

        NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);

        // Whole values get no minimum decimals and others get at least two, so 5.0 prints as 5 and
        // 5.5 as 5.50.
        if (price == Math.floor(price) && !Double.isInfinite(price)) {
            numberFormat.setMinimumFractionDigits(0);
        } else {
            numberFormat.setMinimumFractionDigits(2);
        }

        return numberFormat;
    }

    private NumberFormat getCurrencyFormat(String currentCurrency, double price) {

        if (locale == null || !lastCurrency.equalsIgnoreCase(currentCurrency)) {
            lastCurrency = currentCurrency;
            locale = getLocale(currentCurrency);
        }

        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);

        // Forces the code's currency onto the locale's format. Currency.getInstance throws
        // IllegalArgumentException for a code it does not know, and codes passed to the
        // two-argument methods are not checked beforehand.
        numberFormat.setCurrency(Currency.getInstance(currentCurrency));

        if (price == Math.floor(price) && !Double.isInfinite(price)) {
            numberFormat.setMinimumFractionDigits(0);
        } else {
            numberFormat.setMinimumFractionDigits(2);
        }

        return numberFormat;
    }

    private Locale getLocale(String currentCurrency) {
        // The default locale is kept when neither a rule nor the search below gives another.
        Locale ret = Locale.getDefault();

        if (currentCurrency.equalsIgnoreCase(KEY_EUR)) {
            ret = new Locale("nl", "NL");

        } else if (currentCurrency.equalsIgnoreCase(KEY_SAR) || currentCurrency
                .equalsIgnoreCase(KEY_AED)) {
            ret = Locale.US;
        } else if (currentCurrency.equalsIgnoreCase(KEY_SEK)) {
            ret = new Locale("sv", "SE");
        } else if (currentCurrency.equalsIgnoreCase(KEY_USD)) {
            ret = Locale.US;
        } else if (Locale.getDefault().getLanguage().toLowerCase().contains("ar")) {
            ret = Locale.US;
        } else {
            // first available locale whose currency matches the code
            for (Locale locale : NumberFormat.getAvailableLocales()) {
                String code = NumberFormat.getCurrencyInstance(locale)
                                          .getCurrency()
                                          .getCurrencyCode();
                // Compared with equals, unlike the checks above, so a code written in a different
                // case finds no match and keeps the default locale.
                if (code.equals(currentCurrency)) {
                    ret = locale;
                    break;
                }
            }
        }

        return ret;
    }

}
