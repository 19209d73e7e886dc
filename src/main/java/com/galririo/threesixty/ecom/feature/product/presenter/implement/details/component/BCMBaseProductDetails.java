/*
 * Shared presenter logic for a product details screen. It holds the product, tracks which option
 * values are picked, finds the matching variant, validates options and modifiers, and reprices
 * through pricing rules before passing results to the view. Callers set the view, then the
 * currency formatter (which reads the view's context), then the product. analyseOptions builds the
 * per-option managers that the selection, validation and filter methods all read. Selections live
 * in mSelectedValueList as option-value keys; findMatchingSKU compares them with variant keys, and
 * the rule matchers test them against each pricing rule. Subclasses supply stock rendering,
 * additional price calculation and the analyzeProduct hook.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductDetailsView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMImageModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionConfigModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueDataModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPricingRuleModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantModel;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields are protected, so subclasses read and write the same selection, price and option state
 * that these helpers use.
 */
public abstract class BCMBaseProductDetails implements BCMProductDetailsBehavior {
    /**
     * Every render call goes through this view, and most methods use it without a null check. It
     * must be set before rendering or before setCurrencyFormatter runs.
     */
    protected BCMProductDetailsView mView;
    protected BCMProductDetailsBehavior.Mode mMode = Mode.ORIGIN;

    protected BusinessSettingModel mBusinessSettingModel;
    protected CurrencyFormatter mCurrencyFormatter;

    /**
     * Nearly every method reads this without a null check, so setProduct must run before
     * rendering, variant matching or validation.
     */
    protected BCMProductModel mProduct;

    /**
     * Replaced by the price model that the pricing-rule path returns, just before renderPrice is
     * called.
     */
    protected BCMPriceModel mFinalPrice;
    protected BCMProductModel mFinalProduct;
    protected List<BCMVariantModel> mAvailableVariantList;
    protected Set<String> mAvailableVariantKeyList;
    /**
     * Built by analyseOptions and keyed by each option's sort order. As a LinkedHashMap,
     * validation visits entries in first-insertion order: regular options first, then modifiers. A
     * modifier that shares a sort order with an earlier option replaces that entry's manager but
     * keeps its position.
     */
    protected Map<Integer, ProductOptionManager> mOptionManagerMap;
    /**
     * Chosen values, keyed by the same index used for mOptionManagerMap. This stays null until
     * addToFilters first runs, which is why getSelectedValueKeySet can return null.
     */
    protected Map<Integer, BCMOptionValueModel> mSelectedValueList;
    /**
     * OR_SKU rule matching reads this through getAvailableSkuId. As an int field it starts at 0,
     * so -1 must be assigned to turn off the SKU-id check there.
     */
    protected int mAvailableSkuId;

    protected PriceHelper mPriceHelper;

    protected List<BCMPricingRuleModel> mPricingRules;
    /**
     * Set when a matched rule disables purchasing without hiding it. resetShowStockOfPricingRule
     * uses it to restore the normal stock display exactly once.
     */
    protected boolean mShowStockOfPricingRule = false;

    /**
     * Passed unchanged to the view by prepareProductView.
     */
    protected String mType = "bcc";

    /**
     * Tags stored on each ProductOptionManager to tell regular options from modifiers.
     */
    static final String TYPE_OPTION = "option";
    static final String TYPE_MODIFIER = "modifier";

    BCMBaseProductDetails() {
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void setMode(BCMProductDetailsBehavior.Mode mode) {
        mMode = mode;
    }

    @Override
    public void setView(BCMProductDetailsView view) {
        mView = view;
    }

    @Override
    public void setCurrencyFormatter(CurrencyFormatter currencyFormatter) {
        mCurrencyFormatter = currencyFormatter;

        // The helper is built from the view's context, so setView must be called before this
        // method or mView.getContext() fails.
        mPriceHelper = PriceHelper.newInstance(mView.getContext(), mCurrencyFormatter);
    }

    @Override
    public void setProduct(BCMProductModel product) {
        mProduct = product;

        // analyzeProduct is an empty hook here. Subclasses that override it rerun their analysis
        // each time a product is set.
        analyzeProduct();
    }

    protected void analyzeProduct() {

    }

    @Override
    public void prepareProductView() {
        mView.prepareProductViewForType(mType);
    }

    @Override
    public void renderBCMShortDescription() {
        // Matches against the current selections, so the description follows whatever is picked
        // right now. A null match falls back to product-level data.
        BCMVariantModel sku = findMatchingSKU();
        renderBCMShortDescription(sku);
    }

    @Override
    public void renderStockLevelInfo() {
        BCMVariantModel sku = findMatchingSKU();
        // With a matching variant, the variant overload renders only under variant tracking, so
        // other tracking modes render nothing here. Without a match, the product-level stock
        // status and the inverse of its out-of-stock flag are shown.
        if (sku != null) {
            renderStockLevelInfo(sku);
        } else {
            mView.renderStockStatus(mProduct.getStockLevelInfo(),
                    !mProduct.isOutStock());
        }
    }

    protected void renderBCMShortDescription(BCMVariantModel variantModel) {
        // Product-level weight, SKU and inventory fill a fresh variant. It is what gets shown
        // unless variant tracking supplies a match.
        BCMVariantModel variant = new BCMVariantModel();
        variant.setWeight(mProduct.getWeight());
        variant.setSku(mProduct.getSku());
        variant.setInventoryLevel(mProduct.getInventoryLevel());

        Boolean showLabel = mProduct.isShowStockLabel();

        // Product tracking keeps the label only while inventory is positive; for example,
        // inventory 0 hides it. Null tracking, any other value, or variant tracking without a
        // match also hides the label.
        if (mProduct.getInventoryTracking() != null && mProduct.getInventoryTracking().equalsIgnoreCase("product")) {
            // product tracking, use from the inventoryCount
            if (mProduct.getInventoryLevel() <= 0) {
                showLabel = false;
            }
        } else if (mProduct.getInventoryTracking() != null && mProduct.getInventoryTracking().equalsIgnoreCase("variant") && variantModel != null) {
            // Variant tracking with a matching variant: use its data.
            variant = variantModel;
        } else {
            // no tracking or no matching variant: hide the stock label
            showLabel = false;
        }

        // The variant whose data is shown and the raw match, which may be null, are passed
        // separately.
        mView.renderBCMShortDescription(variant, variantModel, mProduct, showLabel);
    }

    protected void renderStockLevelInfo(BCMVariantModel variantModel) {
        // Renders nothing unless a variant is given and tracking is exactly "variant", which is a
        // case-sensitive check.
        if (variantModel != null && isVariantTracking()) {
            boolean inStock = !variantModel.isOutStock();
            StockLevelModel stockLevelInfo = variantModel.getStockLevelInfo();
            mView.renderStockStatus(stockLevelInfo, inStock);
        }
    }

    /**
     * Returns null when there is no view or no context yet, so error messages built through it can
     * be null.
     */
    protected String getString(int resId) {
        String error = null;
        if (mView != null && mView.getContext() != null) {
            error = mView.getContext().getString(resId);
        }
        return error;
    }

    /**
     * Same null fallback; formatArgs go through the context's resource formatting.
     */
    protected String getString(int resId, Object... formatArgs) {
        String error = null;
        if (mView != null && mView.getContext() != null) {
            error = mView.getContext().getString(resId, formatArgs);
        }
        return error;
    }

    // --- Custom Option ---
    void analyseOptions() {
        // Rebuilds the manager map from scratch, dropping earlier managers. Options are added
        // before modifiers, and that insertion order sets the order in which validateOption walks
        // them.
        mOptionManagerMap = new LinkedHashMap<>();

        List<BCMOptionModel> optionModelList = mProduct.getOptions();
        List<BCMModifierOptionModel> modifierOptionModelList = mProduct.getModifierOptions();

        analyseOption(optionModelList);
        analyseModifierOption(modifierOptionModelList);
    }

    /**
     * Each option gets a manager tagged TYPE_OPTION, with its values indexed by id. A later value
     * with a duplicate id replaces the earlier one in that map.
     */
    private void analyseOption(List<BCMOptionModel> options) {
        if (options != null && !options.isEmpty()) {

            for (BCMOptionModel optionModel : options) {
                // The sort order is the map key, so it is also the index that addToFilters,
                // setSelectedValue and removeFromFilters expect.
                int key = optionModel.getSortOrder();

                ProductOptionManager productOptionManager = new ProductOptionManager();
                productOptionManager.setType(TYPE_OPTION);
                productOptionManager.setOptionModel(optionModel);

                // The manager holds the same map instance that is filled below, so
                // setOptionValueSelected can reach every value by id.
                Map<Integer, BCMOptionValueModel> optionValueModelMap = new HashMap<>();
                productOptionManager.setOptionModelMap(optionValueModelMap);

                List<BCMOptionValueModel> optionValues = optionModel.getOptionValues();
                if (optionValues != null && !optionValues.isEmpty()) {
                    for (BCMOptionValueModel optionValueModel : optionValues) {
                        optionValueModelMap.put(optionValueModel.getId(), optionValueModel);
                    }
                }

                mOptionManagerMap.put(key, productOptionManager);
            }
        }
    }

    /**
     * Same shape as analyseOption but tagged TYPE_MODIFIER. Because it runs second, a modifier
     * with a sort order already used by an option overwrites that manager.
     */
    private void analyseModifierOption(List<BCMModifierOptionModel> modifierOptions) {
        if (modifierOptions != null && !modifierOptions.isEmpty()) {

            for (BCMModifierOptionModel optionModel : modifierOptions) {
                int key = optionModel.getSortOrder();

                ProductOptionManager productOptionManager = new ProductOptionManager();
                productOptionManager.setType(TYPE_MODIFIER);
                productOptionManager.setOptionModel(optionModel);

                Map<Integer, BCMOptionValueModel> optionValueModelMap = new HashMap<>();
                productOptionManager.setOptionModelMap(optionValueModelMap);

                List<BCMOptionValueModel> optionValues = optionModel.getOptionValues();
                if (optionValues != null && !optionValues.isEmpty()) {
                    for (BCMOptionValueModel optionValueModel : optionValues) {
                        optionValueModelMap.put(optionValueModel.getId(), optionValueModel);
                    }
                }

                mOptionManagerMap.put(key, productOptionManager);
            }
        }
    }

    void changeOptionInputValue(BCMOptionModel optionModel, String inputValue) {
        // Requires analyseOptions to have run and a manager to exist for this sort order. The
        // manager trims the text before storing it on the option model.
        int key = optionModel.getSortOrder();
        mOptionManagerMap.get(key).setOptionInputValue(inputValue);
    }

    ErrorModel validateOption() {
        ErrorModel error = null;

        // Walks managers in insertion order and returns the first error found. Returns null when
        // every option passes or when there are no options at all.
        if (mOptionManagerMap != null && !mOptionManagerMap.isEmpty()) {
            for (ProductOptionManager productOptionManager : mOptionManagerMap.values()) {
                error = validateOption(productOptionManager.getOptionModel());

                if (error != null) {
                    break;
                }
            }
        }

        return error;
    }

    private ErrorModel validateOption(BCMOptionModel optionModel) {
        ErrorModel error = null;

        // Dispatches on isRequired; a null option yields no error.
        if (optionModel != null) {
            if (optionModel.isRequired()) {
                error = validateRequiredOption(optionModel);
            } else {
                error = validateNonRequiredOption(optionModel);
            }
        }

        return error;
    }

    /**
     * For optional options, empty input is never an error; only entered text or numbers are
     * checked against limits. Types other than the three text kinds return null.
     */
    private ErrorModel validateNonRequiredOption(BCMOptionModel optionModel) {
        ErrorModel error = null;

        if (optionModel != null) {
            String optionType = optionModel.getType();
            List<BCMOptionValueModel> optionValueList = optionModel.getOptionValues();
            BCMModifierOptionConfigModel configModel = null;

            // Only modifiers carry limit config, and the first entry is used. Any exception while
            // reading it, such as a null or empty list, leaves configModel null, so no limits are
            // checked.
            if (optionModel instanceof BCMModifierOptionModel) {
                try {
                    configModel = ((BCMModifierOptionModel) optionModel).getConfig().get(0);
                } catch (Exception e) {
                }
            }

            // Validate min/ max lowest/ highest
            if ("multi_line_text".equalsIgnoreCase(optionType)
                    || "text".equalsIgnoreCase(optionType)) {
                String inputValue = optionModel.getInputValue();
                if (!TextUtils.isEmpty(inputValue)) {
                    // Trimming before counting means leading and trailing spaces and newlines
                    // count toward neither length nor lines.
                    inputValue = inputValue.trim();
                    int numberEnterCharacters = inputValue.length();

                    if (configModel != null) {
                        int min = configModel.getTextMinLength();
                        int max = configModel.getTextMaxLength();
                        int lines = configModel.getTextMaxLines();

                        int numberEnterLine = getNumberEnterLine(inputValue);

                        // The character limit takes precedence: lines are checked only when
                        // characters are not limited. Example with min 3 and max 10: "ab" gives
                        // the min-length error, and an 11-character input gives the max-length
                        // error.
                        if (configModel.isTextCharactersLimited()) {
                            if (min > numberEnterCharacters) {
                                error = new ErrorModel();
                                error.setType(ErrorModel.Type.INVALID_OPTION);
                                error.setData(optionModel);
                                error.setMessage(getString(R.string.product_error_invalid_min_length_option, min, optionModel.getDisplayName()));
                            } else if (numberEnterCharacters > max) {
                                error = new ErrorModel();
                                error.setType(ErrorModel.Type.INVALID_OPTION);
                                error.setData(optionModel);
                                error.setMessage(getString(R.string.product_error_invalid_max_length_option, optionModel.getDisplayName(), max));
                            }
                        } else if (configModel.isTextLinesLimited()) {
                            if (numberEnterLine > lines) {
                                error = new ErrorModel();
                                error.setType(ErrorModel.Type.INVALID_OPTION);
                                error.setData(optionModel);
                                error.setMessage(getString(R.string.product_error_invalid_max_line_option, lines, optionModel.getDisplayName()));
                            }
                        }
                    }
                }
            } else if ("numbers_only_text".equalsIgnoreCase(optionType)) {
                String inputValue = optionModel.getInputValue();
                if (!TextUtils.isEmpty(inputValue)) {
                    // Input that doesn't parse leaves inputNumbers at 0, so it is checked as zero.
                    // For example, "abc" with a lowest value of 1 produces the minimum error.
                    double inputNumbers = 0;

                    try {
                        inputNumbers = Double.parseDouble(inputValue);
                    } catch (Exception e) {
                    }

                    if (configModel != null) {
                        int lowestValue = configModel.getNumberLowestValue();
                        int highestValue = configModel.getNumberHighestValue();
                        String limitMode = configModel.getNumberLimitMode();

                        // The int limits are compared against the parsed double. "range" checks
                        // both ends, "lowest" only the minimum, "highest" only the maximum, and
                        // other modes check nothing. Example: range 1..10 with input "10.5" fails
                        // on the maximum.
                        if (configModel.isNumberLimited()) {
                            if (limitMode.equalsIgnoreCase("range")) {
                                if (lowestValue > inputNumbers) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_min_number_option, optionModel.getDisplayName(), lowestValue));
                                } else if (inputNumbers > highestValue) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_max_number_option, optionModel.getDisplayName(), highestValue));
                                }
                            } else if (limitMode.equalsIgnoreCase("lowest")) {
                                if (lowestValue > inputNumbers) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_min_number_option, optionModel.getDisplayName(), lowestValue));
                                }
                            } else if (limitMode.equalsIgnoreCase("highest")) {

                                if (inputNumbers > highestValue) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_max_number_option, optionModel.getDisplayName(), highestValue));
                                }
                            }
                        }
                    }

                }
            }
        }

        return error;
    }

    /**
     * Runs the same limit checks as the optional path, then tracks whether the option counts as
     * answered. An unanswered option ends with MISSING_OPTION, which replaces any limit error
     * found along the way.
     */
    private ErrorModel validateRequiredOption(BCMOptionModel optionModel) {
        ErrorModel error = null;

        if (optionModel != null && optionModel.isRequired()) {
            String optionType = optionModel.getType();
            List<BCMOptionValueModel> optionValueList = optionModel.getOptionValues();
            BCMModifierOptionConfigModel configModel = null;

            boolean optionSelected = false;

            if (optionModel instanceof BCMModifierOptionModel) {
                try {
                    configModel = ((BCMModifierOptionModel) optionModel).getConfig().get(0);
                } catch (Exception e) {
                }
            }

            // Dates only need non-empty input; no format check is made.
            if ("date".equalsIgnoreCase(optionType)) {
                optionSelected = !TextUtils.isEmpty(optionModel.getInputValue());
            } else if ("multi_line_text".equalsIgnoreCase(optionType)
                    || "text".equalsIgnoreCase(optionType)) {
                String inputValue = optionModel.getInputValue();
                if (!TextUtils.isEmpty(inputValue)) {


                    inputValue = inputValue.trim();
                    int numberEnterCharacters = inputValue.length();

                    if (configModel != null) {
                        int min = configModel.getTextMinLength();
                        int max = configModel.getTextMaxLength();
                        int lines = configModel.getTextMaxLines();

                        int numberEnterLine = getNumberEnterLine(inputValue);

                        if (configModel.isTextCharactersLimited()) {
                            if (min > numberEnterCharacters) {
                                error = new ErrorModel();
                                error.setType(ErrorModel.Type.INVALID_OPTION);
                                error.setData(optionModel);
                                error.setMessage(getString(R.string.product_error_invalid_min_length_option, min, optionModel.getDisplayName()));
                            } else if (numberEnterCharacters > max) {
                                error = new ErrorModel();
                                error.setType(ErrorModel.Type.INVALID_OPTION);
                                error.setData(optionModel);
                                error.setMessage(getString(R.string.product_error_invalid_max_length_option, optionModel.getDisplayName(), max));
                            }
                        } else if (configModel.isTextLinesLimited()) {
                            if (numberEnterLine > lines) {
                                error = new ErrorModel();
                                error.setType(ErrorModel.Type.INVALID_OPTION);
                                error.setData(optionModel);
                                error.setMessage(getString(R.string.product_error_invalid_max_line_option, lines, optionModel.getDisplayName()));
                            }
                        }
                    }

                    // Any non-empty text counts as answered even when a limit failed, so the limit
                    // error is returned rather than MISSING_OPTION.
                    optionSelected = true;
                }
            } else if ("numbers_only_text".equalsIgnoreCase(optionType)) {
                String inputValue = optionModel.getInputValue();
                if (!TextUtils.isEmpty(inputValue)) {
                    double inputNumbers = 0;

                    try {
                        inputNumbers = Double.parseDouble(inputValue);
                    } catch (Exception e) {
                    }


                    // Without config, or when numbers aren't limited, any non-empty input counts
                    // as answered.
                    if (configModel != null) {
                        int lowestValue = configModel.getNumberLowestValue();
                        int highestValue = configModel.getNumberHighestValue();
                        String limitMode = configModel.getNumberLimitMode();

                        // an unknown limit mode leaves the option unselected
                        if (configModel.isNumberLimited()) {
                            if (limitMode.equalsIgnoreCase("range")) {
                                if (lowestValue > inputNumbers) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_min_number_option, optionModel.getDisplayName(), lowestValue));
                                } else if (inputNumbers > highestValue) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_max_number_option, optionModel.getDisplayName(), highestValue));
                                }
                                optionSelected = true;
                            } else if (limitMode.equalsIgnoreCase("lowest")) {
                                if (lowestValue > inputNumbers) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_min_number_option, optionModel.getDisplayName(), lowestValue));
                                }
                                optionSelected = true;
                            } else if (limitMode.equalsIgnoreCase("highest")) {

                                if (inputNumbers > highestValue) {
                                    error = new ErrorModel();
                                    error.setType(ErrorModel.Type.INVALID_OPTION);
                                    error.setData(optionModel);
                                    error.setMessage(getString(R.string.product_error_invalid_max_number_option, optionModel.getDisplayName(), highestValue));
                                }
                                optionSelected = true;
                            }
                        } else {
                            optionSelected = true;
                        }
                    } else {
                        optionSelected = true;
                    }


                }
            } else if ("checkbox".equalsIgnoreCase(optionType)) {
                // A checkbox needs a value that is selected and whose value data marks it as the
                // checked value. Selecting a value without that flag still leaves the option
                // missing.
                if (optionValueList != null && !optionValueList.isEmpty()) {
                    for (BCMOptionValueModel valueModel : optionValueList) {
                        BCMOptionValueDataModel valueData = valueModel.getValueData();
                        if (valueModel.isSelected() && valueData != null && valueData.isCheckedValue()) {
                            optionSelected = true;
                            break;
                        }
                    }
                }
            } else {
                // All other types need any selected value. A null or empty value list always ends
                // in MISSING_OPTION.
                if (optionValueList != null && !optionValueList.isEmpty()) {

                    for (BCMOptionValueModel optionValueModel : optionValueList) {
                        if (optionValueModel.isSelected()) {
                            optionSelected = true;
                            break;
                        }
                    }
                }
            }

            if (!optionSelected) {
                error = new ErrorModel();
                error.setType(ErrorModel.Type.MISSING_OPTION);
                error.setData(optionModel);
                error.setMessage(getString(R.string.product_error_missing_required_selection));
            }
        }
        return error;
    }

    /**
     * Counts lines as the newline count plus one: "a\nb" gives 2, "a" gives 1, and null or empty
     * gives 0. Only '\n' counts, so a lone '\r' doesn't start a new line.
     */
    private int getNumberEnterLine(String inputValue) {
        int numberEnterLine = 0;

        if (!TextUtils.isEmpty(inputValue)) {
            char[] listCharacter = inputValue.toCharArray();

            numberEnterLine = 1;
            for (Character c : listCharacter) {
                if (c == '\n') {
                    numberEnterLine += 1;
                }
            }
        }

        return numberEnterLine;
    }

    /**
     * A lighter check than validateOption. Required text, number and date options need only
     * non-empty input, and other types need any selected value; no limit or checkbox-flag checks
     * run. Optional options are skipped, the walk stops at the first unmet requirement, and a
     * missing or empty map returns true.
     */
    boolean isAllCustomOptionSelected() {
        boolean isSelected = true;

        if (mOptionManagerMap != null && !mOptionManagerMap.isEmpty()) {
            for (ProductOptionManager productOptionManager : mOptionManagerMap.values()) {

                BCMOptionModel optionModel = productOptionManager.getOptionModel();

                if (optionModel != null) {
                    if (optionModel.isRequired()) {
                        String optionType = optionModel.getType();
                        if ("multi_line_text".equalsIgnoreCase(optionType)
                                || "text".equalsIgnoreCase(optionType)
                                || "numbers_only_text".equalsIgnoreCase(optionType)
                                || "date".equalsIgnoreCase(optionType)) {
                            isSelected = !TextUtils.isEmpty(optionModel.getInputValue());
                        } else {
                            // Assumes the value list is non-null for these types.
                            List<BCMOptionValueModel> optionValueModelList = optionModel.getOptionValues();
                            isSelected = false;

                            for (BCMOptionValueModel optionValueModel : optionValueModelList) {
                                if (optionValueModel.isSelected()) {
                                    isSelected = true;
                                    break;
                                }
                            }
                        }

                        if (!isSelected) {
                            break;
                        }
                    }
                }
            }
        }

        return isSelected;
    }

    /**
     * Copies the images into a new list, so callers can change it without touching the product's
     * list. With no images the result is empty, never null.
     */
    protected List<BCMImageModel> processGallery(BCMProductModel product) {
        List<BCMImageModel> imageGalleryList = new ArrayList<>();

        List<BCMImageModel> imageModelList = product.getImages();
        if (imageModelList != null && !imageModelList.isEmpty()) {
            imageGalleryList.addAll(imageModelList);
        }

        return imageGalleryList;
    }

    /**
     * First looks for variants whose key list equals the selection key list exactly, order
     * included. If none match, partial matches are scored. Ties go to the lowest variant id, and
     * null is returned when nothing matches.
     */
    BCMVariantModel findMatchingSKU() {
        List<BCMVariantModel> matchedList = new ArrayList<>();
        List<BCMVariantModel> pointList = new ArrayList<>();

        List<BCMVariantModel> bcmVariantModelList = mProduct.getVariants();
        // The order follows the selection map's key iteration, and List.equals below depends on
        // that order.
        List<String> selectedValueList = getSelectedValueKeyList();


        for (BCMVariantModel bcmVariantModel : bcmVariantModelList) {

            List<String> keys = bcmVariantModel.getKeys();

            // Variants with no keys never match.
            if (keys.size() > 0) {
                if (keys.equals(selectedValueList)) {
                    matchedList.add(bcmVariantModel);
                }
            }
        }

        if (matchedList.isEmpty()) {
            // Fallback scoring. Only variants with no more option values than there are selections
            // are considered, so with one selection a two-option variant is left out.
            List<BCMVariantModel> clones = new ArrayList<>();
            for (BCMVariantModel variantModel : bcmVariantModelList) {
                // if variant selections are more then current SKU selection, ignore.
                if (variantModel.getOptionValues() != null && variantModel.getOptionValues().size() > selectedValueList.size()) {
                    continue;
                }

                BCMVariantModel variantClone = (BCMVariantModel) variantModel.clone();
                // Each clone's point count is set to 0 before scoring.
                variantClone.setFindPoint(0);
                clones.add(variantClone);
            }
            //find SKU when some option is selected
            for (BCMVariantModel bcmVariantModel : clones) {

                List<String> keys = bcmVariantModel.getKeys();

                if (keys.size() > 0) {
                    if (keys.equals(selectedValueList)) {
                        matchedList.add(bcmVariantModel);
                    } else {
                        // A partial match means the variant's keys hold every selection, or, when
                        // the variant has fewer keys, all of its keys are among the selections.
                        // Example with selection ["1_10","2_20"]: X ["1_10"] matches as a subset,
                        // and Y ["2_20","1_10"] matches as a same-size superset despite its order.
                        if (keys.size() >= selectedValueList.size() && keys.containsAll(selectedValueList)
                                || keys.size() < selectedValueList.size() && selectedValueList.containsAll(keys)) {
                            matchedList.add(bcmVariantModel);
                        }
                    }

                    // Points count the selections found in the variant's keys, so X scores 1 and Y
                    // scores 2. Points are added even to variants that didn't match.
                    for (String key : selectedValueList) {
                        if (keys.contains(key)) {
                            bcmVariantModel.increasePoint();
                        }
                    }
                }
            }

            if (!matchedList.isEmpty()) {

                // Only the top scorers are kept, so Y beats X. pointList can't be empty here,
                // because the maximum is taken from these same entries.
                int maxPoint = matchedList.get(0).getFindPoint();

                for (BCMVariantModel bcmVariantModel : matchedList) {
                    if (maxPoint < bcmVariantModel.getFindPoint()) {
                        maxPoint = bcmVariantModel.getFindPoint();
                    }
                }

                for (BCMVariantModel bcmVariantModel : matchedList) {
                    if (maxPoint == bcmVariantModel.getFindPoint()) {
                        pointList.add(bcmVariantModel);
                    }
                }
                if (!pointList.isEmpty()) {
                    matchedList.clear();
                    matchedList.addAll(pointList);
                }

            }
        }

        // Sorting by id settles ties; the lowest id is returned.
        Collections.sort(matchedList, (o1, o2) -> Integer.compare(o1.getId(), o2.getId()));

        if (!matchedList.isEmpty()) {
            return matchedList.get(0);
        } else {
            return null;
        }
    }

    /**
     * These four selection types are the ones removeFromFiltersAtIndexAndAfter clears.
     */
    boolean isOptionSupportInventoryTracking(String optionType) {
        if ("radio_buttons".equalsIgnoreCase(optionType)
                || "dropdown".equalsIgnoreCase(optionType)
                || "rectangles".equalsIgnoreCase(optionType)
                || "swatch".equalsIgnoreCase(optionType)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isRequiredProductReload() {
        // This base class always asks for a reload; subclasses may override it.
        return true;
    }

    boolean isVariantTracking() {
        return "variant".equals(mProduct.getInventoryTracking());
    }

    /**
     * Creates the map on first use. Selecting at the same index again replaces the stored value.
     */
    void addToFilters(int index, BCMOptionValueModel optionValueModel) {
        if (mSelectedValueList == null) {
            mSelectedValueList = new HashMap<>();
        }
        mSelectedValueList.put(index, optionValueModel);
    }

    void removeFromFiltersAtIndexAndAfter(int index) {
        // Walks consecutive indexes from index and stops at the first one with no manager. With
        // managers at 0, 1, 2 and 4 and index 1, it visits 1 and 2 only. Only inventory-tracking
        // types are cleared; text, checkbox and other selections stay.
        for (int i = index; mOptionManagerMap.containsKey(i); i++) {
            BCMOptionModel optionModel = mOptionManagerMap.get(i)
                    .getOptionModel();

            if (isOptionSupportInventoryTracking(optionModel.getType())) {
                removeFromFilters(i);
            }
        }
    }

    /**
     * Clears the selected flag on the value model before dropping the entry, so the manager's
     * values and the selection map stay in step. Requires addToFilters to have created the map.
     */
    void removeFromFilters(int index) {
        BCMOptionValueModel selectedValue = mSelectedValueList.get(index);
        if (selectedValue != null) {
            setSelectedValue(index, selectedValue, false);
        }

        mSelectedValueList.remove(index);
    }

    /**
     * Returns an empty list rather than null when nothing has been selected.
     */
    private List<String> getSelectedValueKeyList() {
        if (mSelectedValueList != null) {
            List<String> selectedValueList = new ArrayList<>();

            BCMOptionValueModel valueModel;
            for (int i : mSelectedValueList.keySet()) {
                valueModel = mSelectedValueList.get(i);
                selectedValueList.add(valueModel.getKey());
            }

            return selectedValueList;
        }

        return new ArrayList<>();
    }

    /**
     * Finds each value's manager by the value's own option index, not the map key. It skips
     * options whose type is exactly "checkbox", checked case-sensitively here. A manager must
     * exist for every selected value's option index.
     */
    List<String> getSelectedNonCheckboxValueKeyList() {
        if (mSelectedValueList != null) {
            List<String> selectedValueList = new ArrayList<>();

            BCMOptionValueModel valueModel;
            for (int i : mSelectedValueList.keySet()) {
                valueModel = mSelectedValueList.get(i);

                ProductOptionManager productOptionManager =
                        mOptionManagerMap.get(valueModel.getOptionIndex());

                if (!"checkbox"
                        .equals(productOptionManager.getOptionModel().getType())) {
                    selectedValueList.add(valueModel.getKey());
                }
            }

            return selectedValueList;
        }

        return new ArrayList<>();
    }

    /**
     * Unlike the list versions, this returns null before any selection; the pricing-rule methods
     * treat null and empty alike and stop early. Duplicate keys collapse into one entry in the
     * set.
     */
    private Set<String> getSelectedValueKeySet() {
        if (mSelectedValueList != null) {
            Set<String> selectedValueList = new HashSet<>();

            BCMOptionValueModel valueModel;
            for (int i : mSelectedValueList.keySet()) {
                valueModel = mSelectedValueList.get(i);
                selectedValueList.add(valueModel.getKey());
            }

            return selectedValueList;
        }

        return null;
    }

    /**
     * Does nothing for an index with no manager, and the manager likewise ignores an unknown value
     * id.
     */
    void setSelectedValue(int index, BCMOptionValueModel optionValueModel, boolean isSelected) {
        if (mOptionManagerMap != null && mOptionManagerMap.containsKey(index)) {
            mOptionManagerMap.get(index)
                    .setOptionValueSelected(optionValueModel.getId(), isSelected);
        }
    }

    /**
     * Hooks that each concrete details class implements; this class calls none of them itself.
     */
    protected abstract double calculateAdditionalPrice();

    protected abstract void renderInStock();

    protected abstract void renderOutOfStock();

    /**
     * Returns 0 here; subclasses that price custom options override it.
     */
    double calculateCustomOptionPrice() {
        return 0d;
    }

    @Override
    public boolean isAllOptionSelected() {
        return false;
    }

    /**
     * Rules are supported only when at least one rule is loaded.
     */
    protected boolean isSupportPricingRule() {
        return mPricingRules != null && !mPricingRules.isEmpty();
    }

    /**
     * Picks the product or variant path. Both recompute the price, set mFinalPrice and call
     * renderPrice, or return without rendering when nothing is selected or no rules exist.
     */
    protected void processApplyPricingRules(BCMPriceModel priceModel,
                                            boolean isVariantPrice) {
        if(!isVariantPrice) {
            processApplyRulesForProductPrice(priceModel);
        } else {
            processApplyRulesForVariantPrice(priceModel);
        }
    }

    protected void processApplyRulesForProductPrice(BCMPriceModel priceModel) {
        Set<String> selectedVariants  = getSelectedValueKeySet();

        if (selectedVariants == null || selectedVariants.isEmpty()) {
            return;
        }

        if (mPricingRules == null || mPricingRules.isEmpty()) {
            return;
        }

        // The running price starts at the calculated price. The branch after the loop compares it
        // with the list and sale prices to decide which field receives the result.
        double basePrice = priceModel.getCalculatedPrice();

        double finalPrice = basePrice;

        double productPrice = priceModel.getPrice();
        double productSalePrice = priceModel.getSalePrice();

        boolean hasSalePrice = priceModel.hasSalePrice();
        boolean isSalePrice = hasSalePrice;

        // Enabled rules are tried in list order. Each match adjusts the running price, so rules
        // stack, and a match flagged to stop ends the loop. Example: 100 with a relative -20 rule
        // and then a 10 percentage rule gives 80, then 88.
        for (BCMPricingRuleModel rule : mPricingRules) {
            // check rule is enabled
            if (!rule.isEnabled()) {
                continue;
            }

            Set<String> ruleValues = rule.getKeys();
            Map<Integer, Set<Integer>> ruleMap = rule.getRuleMap();
            List<Map<Integer, Set<Integer>>> ruleList = rule.getRuleList();
            List<Integer> ruleSkuList = rule.getRuleSkuList();

            String operator = rule.getOperator();

            if (isMatchRule(operator, selectedVariants, ruleValues,
                    ruleMap, ruleList, ruleSkuList)) {
                finalPrice = applyPricingRules(rule, finalPrice);

                // apply out of stock for product
                if (rule.isPurchasingDisabled() && !rule.isPurchasingHidden()) {
                    // Marks the product out of stock with the rule's message. The flag lets
                    // resetShowStockOfPricingRule undo this later, and several matching rules may
                    // each render it.
                    mShowStockOfPricingRule = true;
                    mView.renderStockByPricingRule(false, rule.getPurchasingDisabledMessage());
                }

                if (rule.isStopPricingRule()) {
                    break;
                }
            }
        }

        // Exact double equality picks the case. If the calculated price was the list price, a
        // result at or above it becomes the new price, and a lower result becomes the sale price:
        // list 100 with a final of 80 sets sale 80 and flags a sale. If it was the sale price, the
        // sale price takes the result. If it equals neither, only the calculated price changes.
        if (basePrice == productPrice) {
            if (finalPrice >= productPrice) {
                priceModel.setPrice(finalPrice);
                isSalePrice = hasSalePrice;
            } else if (finalPrice < productPrice) {
                priceModel.setSalePrice(finalPrice);
                isSalePrice = true;
            }
        } else {
            if (basePrice == productSalePrice) {
                priceModel.setSalePrice(finalPrice);
                isSalePrice = true;
            }
        }

        priceModel.setCalculatedPrice(finalPrice);

        // The price model is changed in place, returned, and stored as mFinalPrice before
        // rendering.
        mFinalPrice = reformatPriceAfterApplyPricingRule(priceModel, mCurrencyFormatter, isSalePrice);
        renderPrice();
    }

    protected void processApplyRulesForVariantPrice(BCMPriceModel priceModel) {
        Set<String> selectedVariants = getSelectedValueKeySet();

        if (selectedVariants == null || selectedVariants.isEmpty()) {
            return;
        }

        if (mPricingRules == null || mPricingRules.isEmpty()) {
            return;
        }

        BCMPriceModel productPriceModel = mProduct.getPriceModel();

        // Rules start from the variant's own price when it has one, and otherwise from the
        // product's calculated price. Example: a variant with no price on a product calculated at
        // 40, with a relative +5 rule, ends at 45.
        double productPrice = priceModel.getPrice();

        // If product price was not initialized, take calculated price
        double basePrice = priceModel.hasPrice() ? productPrice : productPriceModel.getCalculatedPrice();

        // The sale flag starts from whether the variant already has a sale price.
        boolean isSalePrice = priceModel.hasSalePrice();

        // Calculate FROM BASE PRICE, not a product price
        double finalPrice = basePrice;

        for (BCMPricingRuleModel rule : mPricingRules) {
            if (!rule.isEnabled()) {
                continue;
            }

            Set<String> ruleValues = rule.getKeys();
            Map<Integer, Set<Integer>> ruleMap = rule.getRuleMap();
            List<Map<Integer, Set<Integer>>> ruleList = rule.getRuleList();
            List<Integer> ruleSkuList = rule.getRuleSkuList();

            String operator = rule.getOperator();


            if (isMatchRule(operator, selectedVariants, ruleValues,
                    ruleMap, ruleList, ruleSkuList)) {
                finalPrice = applyPricingRules(rule, finalPrice);

                // apply out of stock for variant
                if (rule.isPurchasingDisabled() && !rule.isPurchasingHidden()) {
                    mShowStockOfPricingRule = true;
                    mView.renderStockByPricingRule(false, rule.getPurchasingDisabledMessage());
                }

                if (rule.isStopPricingRule()) {
                    break;
                }
            }
        }

        // Re-calculate price model
        double retailPrice  = productPriceModel.getRetailPrice();
        // The product's retail price is copied onto the variant only when it is positive;
        // otherwise the variant keeps its own.
        if (retailPrice > 0) {
            priceModel.setRetailPrice(retailPrice);
        }

        // A result below the starting point becomes the sale price and flags a sale; otherwise it
        // replaces the price. In the example above, 45 is not below 40, so the price becomes 45.
        if (priceModel.hasPrice()) {
            if (finalPrice < priceModel.getPrice()) {
                priceModel.setSalePrice(finalPrice);
                isSalePrice = true;
            } else {
                priceModel.setPrice(finalPrice);
            }
        } else {
            if (finalPrice < basePrice) {
                priceModel.setSalePrice(finalPrice);
                isSalePrice = true;
            } else {
                priceModel.setPrice(finalPrice);
            }
        }

        priceModel.setCalculatedPrice(finalPrice);

        mFinalPrice = reformatPriceAfterApplyPricingRule(priceModel, mCurrencyFormatter, isSalePrice);

        renderPrice();
    }

    /**
     * AND: the selection must equal the rule keys or be a strict superset of them; for example,
     * {"1_10","2_20"} matches keys {"1_10"}. OR: there must be at least as many selections as
     * options in ruleMap, and then isMatchRuleOptions decides. OR_SKU: isMatchRuleSku decides. Any
     * other operator, including null, never matches.
     */
    private boolean isMatchRule(String operator, Set<String> selection, Set<String> expected,
                                Map<Integer, Set<Integer>> ruleMap, List<Map<Integer, Set<Integer>>> ruleList,
                                List<Integer> ruleSKUList) {
        if ("AND".equals(operator)) {
            return selection.size() > expected.size() && selection.containsAll(expected)
                    || selection.equals(expected);

            // OR for each option
        } else if ("OR".equals(operator)) {
            if (selection.size() < ruleMap.size() || !isMatchRuleOptions(selection, ruleMap)) {
                return false;
            }
            return true;

            // OR for each sku
        } else if ("OR_SKU".equals(operator)) {
            return isMatchRuleSku(selection, ruleList, ruleSKUList);
        }

        return false;
    }

    /**
     * Counts the selections whose value is allowed for their option. A one-option rule needs
     * exactly one such selection. With more options, the count must reach the number of options;
     * it can't exceed the selection size, since each key adds at most one. Example: ruleMap
     * {1:{10,11}, 2:{20}} with selection {"1_10","2_20"} counts 2 and matches.
     */
    private boolean isMatchRuleOptions(Set<String> selection,
                                       Map<Integer, Set<Integer>> ruleMap) {
        int matchCount = 0;

        for (String key : selection) {
            if (isMatchRuleOptions(key, ruleMap)) {
                matchCount += 1;
            }
        }

        boolean matched = false;

        // Only one element
        if (ruleMap.size() == 1) {
            matched = matchCount == 1;

            // Greater than 1 element
        } else {
            matched = ruleMap.size() <= matchCount && matchCount <= selection.size();
        }

        return matched;
    }

    /**
     * Keys must have the form optionId_valueId with integer parts; any other shape throws while
     * parsing. Example: "3_7" matches when ruleMap maps 3 to a set containing 7.
     */
    private boolean isMatchRuleOptions(String key, Map<Integer, Set<Integer>> ruleMap) {

        String[] array = key.split("_");

        Integer optionId = Integer.parseInt(array[0]);
        Integer valueId = Integer.parseInt(array[1]);

        if (ruleMap.containsKey(optionId)) {

            Set<Integer> valueSet = ruleMap.get(optionId);
            if (valueSet.contains(valueId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches when every key of at least one rule entry is selected. After that, unless the
     * available SKU id is -1, the result depends on whether the rule's SKU list contains that id.
     */
    private boolean isMatchRuleSku(Set<String> selection, List<Map<Integer, Set<Integer>>> ruleList,
                                   List<Integer> skuList) {
        List<Set<String>> keyList = convertToKey(ruleList);
        boolean matchSku = false;
        for (Set<String> skuKeys : keyList) {
            if (selection.containsAll(skuKeys)) {
                matchSku = true;
                break;
            }
        }

        if (matchSku) {
            int availableSkuId = getAvailableSkuId();
            if (-1 != availableSkuId) {
                return skuList.contains(availableSkuId);
            }
        }
        return matchSku;
    }

    /**
     * Expands each option-to-values map into keys; for example, {3:{7,8}} becomes {"3_7","3_8"}.
     * That entry then needs both values selected to match in isMatchRuleSku.
     */
    private List<Set<String>> convertToKey(List<Map<Integer, Set<Integer>>> ruleList) {
        List<Set<String>> keyList = new ArrayList<Set<String>>();
        for (Map<Integer, Set<Integer>> rule : ruleList) {
            Set<String> keys = new HashSet<String>();

            for (Integer optionId : rule.keySet()) {

                for (Integer valueId : rule.get(optionId)) {
                    keys.add(optionId + "_" + valueId);
                }
            }

            keyList.add(keys);
        }

        return keyList;
    }

    /**
     * "relative" adds the value and "percentage" scales by it. Any other adjuster returns the
     * value as a fixed price, discarding earlier adjustments. Examples on 50: relative 5 gives 55,
     * percentage -10 gives 45, and any other adjuster with value 30 gives 30. Without an adjuster
     * the price passes through unchanged.
     */
    private double applyPricingRules(BCMPricingRuleModel rule, double price) {
        if (rule.getPriceAdjuster() != null) {

            String adjuster = rule.getPriceAdjuster()
                    .getAdjuster();

            double adjustValue = rule.getPriceAdjuster()
                    .getAdjusterValue();

            if ("relative".equals(adjuster)) {
                price += adjustValue;

            } else if ("percentage".equals(adjuster)) {
                price = adjustValue * price / 100 + price;

            } else {
                return adjustValue;
            }
        }
        return price;
    }

    /**
     * The parameter shadows the field of the same name; it is the caller's model, changed and
     * returned. It sets a price-type label from how the sale, retail and list prices compare, then
     * fills in the saving and display strings.
     */
    private BCMPriceModel reformatPriceAfterApplyPricingRule(BCMPriceModel mFinalPrice,
                                                             CurrencyFormatter Formatter,
                                                             boolean isSalePrice) {
        double productPrice = mFinalPrice.getPrice();
        double calculatedPrice = mFinalPrice.getCalculatedPrice();
        double productSalePrice = mFinalPrice.getSalePrice();
        double retailPrice = mFinalPrice.getRetailPrice();
        boolean hasRetailPrice = mFinalPrice.hasRetailPrice();

        // Examples with a sale and a retail price: sale 80, retail 120, price 100 gives
        // "retail_sale_price"; sale 110, retail 100, price 100 gives "sale"; sale 90, retail 80,
        // price 100 gives "sale_price"; sale 100, retail 120, price 90 gives "retail_sale".
        if (isSalePrice && hasRetailPrice) {
            if (productSalePrice < retailPrice && productSalePrice < productPrice) {
                mFinalPrice.setPriceType("retail_sale_price");

            } else if (productSalePrice >= retailPrice && productSalePrice >= productPrice) {
                mFinalPrice.setPriceType("sale");

            } else if (retailPrice <= productSalePrice
                    && productSalePrice < productPrice) {
                mFinalPrice.setPriceType("sale_price");

            } else if (productPrice <= productSalePrice
                    && productSalePrice < retailPrice) {
                mFinalPrice.setPriceType("retail_sale");

            } else if (retailPrice == productSalePrice
                    && productSalePrice == productPrice) {
                mFinalPrice.setPriceType("price");

            } else {
                mFinalPrice.setPriceType("price");
            }

        } else {
            // Without a sale, a retail price above the list price gives "retail_price". With no
            // retail price, a sale flag picks "sale" or "sale_price" by comparing with the list
            // price, and equal prices fall back to "price".
            if (hasRetailPrice) {
                if (productPrice < retailPrice) {
                    mFinalPrice.setPriceType("retail_price");

                } else {
                    mFinalPrice.setPriceType("price");
                }

            } else if (isSalePrice) {
                if (productSalePrice > productPrice) {
                    mFinalPrice.setPriceType("sale");

                } else if (productSalePrice < productPrice) {
                    mFinalPrice.setPriceType("sale_price");

                } else {
                    mFinalPrice.setPriceType("price");
                }

            } else {
                mFinalPrice.setPriceType("price");
            }
        }
        // Saving is retail minus calculated, e.g. 120 - 80 = 40. It is not clamped, so a
        // calculated price above retail gives a negative saving.
        double calculateSavingPrice = retailPrice - calculatedPrice;
        mFinalPrice.setSavingPrice(calculateSavingPrice);

        // Every display string is formatted again, including fields the rules didn't change.
        mFinalPrice.setDisplayPrice(Formatter.formatPrice(productPrice));
        mFinalPrice.setDisplayCostPrice(Formatter.formatPrice(mFinalPrice.getCostPrice()));
        mFinalPrice.setDisplayCalculatedPrice(Formatter.formatPrice(mFinalPrice.getCalculatedPrice()));
        mFinalPrice.setDisplayRetailPrice(Formatter.formatPrice(mFinalPrice.getRetailPrice()));
        mFinalPrice.setDisplayMinPrice(Formatter.formatPrice(mFinalPrice.getMinPrice()));
        mFinalPrice.setDisplayMaxPrice(Formatter.formatPrice(mFinalPrice.getMaxPrice()));
        mFinalPrice.setDisplaySalePrice(Formatter.formatPrice(mFinalPrice.getSalePrice()));
        mFinalPrice.setDisplayVariantPrice(Formatter.formatPrice(mFinalPrice.getVariantPrice()));

        // show saving price
        mFinalPrice.setDisplaySavingPrice(Formatter.formatPrice(mFinalPrice.getSavingPrice()));
        return mFinalPrice;
    }

    /**
     * Calls the view only when a rule had disabled purchasing, then restores the normal stock
     * display with no message.
     */
    void resetShowStockOfPricingRule() {
        // if out of stock by pricing rule
        // reset stock to normal
        if (mShowStockOfPricingRule) {
            mShowStockOfPricingRule = false;
            mView.renderStockByPricingRule(true, null);
        }
    }

    /**
     * Read by isMatchRuleSku; see mAvailableSkuId for how -1 is handled.
     */
    int getAvailableSkuId() {
        return mAvailableSkuId;
    }

    /**
     * Per-option holder for the option model, its TYPE_OPTION or TYPE_MODIFIER tag, and its values
     * indexed by id. This lets selection flags be flipped by id without scanning the value list.
     */
    class ProductOptionManager {
        private String type;
        private BCMOptionModel optionModel;
        private Map<Integer, BCMOptionValueModel> optionValueModelMap;

        /**
         * A missing map or an unknown id is ignored, so a stale id changes nothing.
         */
        void setOptionValueSelected(int optionValueId, boolean selected) {
            if (optionValueModelMap != null
                    && optionValueModelMap.containsKey(optionValueId)) {
                BCMOptionValueModel optionValueModel = optionValueModelMap.get(optionValueId);
                optionValueModel.setSelected(selected);
            }
        }

        /**
         * Only non-empty input is trimmed, so whitespace-only input becomes empty. Null and empty
         * strings are stored as given.
         */
        void setOptionInputValue(String inputValue) {
            if (!TextUtils.isEmpty(inputValue)) {
                inputValue = inputValue.trim();
            }
            optionModel.setInputValue(inputValue);
        }

        BCMOptionModel getOptionModel() {
            return optionModel;
        }

        void setOptionModel(BCMOptionModel optionModel) {
            this.optionModel = optionModel;
        }

        Map<Integer, BCMOptionValueModel> getOptionModelMap() {
            return optionValueModelMap;
        }

        void setOptionModelMap(Map<Integer, BCMOptionValueModel> optionValueModelMap) {
            this.optionValueModelMap = optionValueModelMap;
        }

        String getType() {
            return type;
        }

        void setType(String type) {
            this.type = type;
        }
    }
}
