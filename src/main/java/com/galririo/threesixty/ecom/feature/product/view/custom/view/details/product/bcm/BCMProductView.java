/*
 * Hosts the option picker and the custom-field list for a product details screen, and passes each
 * option or custom-field call from the details behavior to one of them. Option calls go to
 * boxOption, which first receives the stored FragmentManager, and custom fields go to
 * boxCustomFields. The FragmentManager is kept in a field so that setFragmentManager and every
 * renderOptions call give the same instance to boxOption. Error highlighting and clearing also go
 * to boxOption, while renderQuantity and renderSettings do nothing here.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BCMProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields.CustomFieldView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.OptionBuilderView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMCustomFieldModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BCMProductView extends CustomView implements BCMProductDetailsViewBehavior {

    /**
     * Kept so that every renderOptions call can pass it to boxOption again. It stays null until
     * setFragmentManager runs, and until then boxOption is handed null.
     */
    FragmentManager                       mFragmentManager;
    /**
     * Set by BCMProductView_ViewBinding from R.id.boxOption. Like boxCustomFields, it is null
     * before binding and null again after unbind, so the render methods need a bound view.
     */
    @BindView(R.id.boxOption)
    OptionBuilderView          boxOption;
    @BindView(R.id.boxCustomFields)
    CustomFieldView boxCustomFields;

    public BCMProductView(Context context) {
        super(context);
    }

    public BCMProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_product_view;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    public void renderOptions(BCMProductDetailsBehavior.Mode mode, String sku, List<BCMOptionModel> options, List<BCMModifierOptionModel> modifierOptions, OptionSelectedCallback optionSelectedCallback) {
        // Passed again before each render, so the option box holds the current FragmentManager
        // even if setFragmentManager ran after an earlier render.
        boxOption.setFragmentManager(mFragmentManager);
        boxOption.renderOptions(mode, sku, options, modifierOptions, optionSelectedCallback);
    }

    @Override
    public void renderOptions(BCMProductDetailsBehavior.Mode mode, int id, List<BCMOptionValueModel> optionValues, boolean hasSwatchImage) {
        boxOption.setFragmentManager(mFragmentManager);
        boxOption.renderOptions(mode, id, optionValues, hasSwatchImage);
    }

    @Override
    public void renderCustomFields(List<BCMCustomFieldModel> customFields) {
        boxCustomFields.renderCustomFields(customFields);
    }

    @Override
    public void renderQuantity(int defaultQuantity) {

    }

    @Override
    public void renderSettings(boolean isShowShortDescription, boolean isShowPrice) {

    }

    @Override
    public void clearHighlightView() {
        boxOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object opt) {
        // Only a BCMOptionModel reaches boxOption.showViewInError. Any other object, including
        // null, fails the instanceof test and returns 0.
        int y = 0;
        if (opt instanceof BCMOptionModel) {
            y = boxOption.showViewInError((BCMOptionModel) opt);
        }

        return y;
    }

    @Override
    public int getQuantity() {
        // Always returns 0, because renderQuantity here stores nothing to read back.
        return 0;
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        // Stored first so that later renderOptions calls reuse it, then given to boxOption at
        // once.
        mFragmentManager = fragmentManager;

        boxOption.setFragmentManager(mFragmentManager);
    }
}
