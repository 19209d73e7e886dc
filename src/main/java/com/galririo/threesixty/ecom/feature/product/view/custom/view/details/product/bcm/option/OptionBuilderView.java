/*
 * Builds and coordinates the option views of one product. renderOptions merges options with
 * modifiers, sorts them, and creates one BaseOptionView subclass per entry. It hands each view the
 * shared FragmentManager and selection callback, then asks each to pick its defaults. The second
 * renderOptions overload later swaps the values of a single view found by sort order, and
 * showViewInError and clearShowError move the error highlight across the same views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.picklist.PicklistOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.radio.RadioOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.rectangle.RectangleOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.swatch.SwatchOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.text.TextOptionView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The options and modifiers of a BIG_COMMERCE product, in sort order, one view each, picked by
 * the option type. Views are kept by the option's sort order, the index the details logic uses
 * to re-render the values of one option.
 */
public class OptionBuilderView extends CustomView {

    @BindView(R.id.rootView)
    LinearLayout viewRoot;

    private FragmentManager mFragmentManager;
    /**
     * Insertion order equals the sorted order of the last render, so iterating the values visits
     * the views top to bottom.
     */
    private final Map<Integer, BaseOptionView> mOptionViews = new LinkedHashMap<>();

    public OptionBuilderView(Context context) {
        super(context);
    }

    public OptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_option_view;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        // The manager is also kept for views made later, so this may be called before or after
        // rendering.
        for (BaseOptionView optionView : mOptionViews.values()) {
            optionView.setFragmentManager(fragmentManager);
        }
    }

    public void renderOptions(BCMProductDetailsBehavior.Mode mode, String sku,
                              List<BCMOptionModel> options,
                              List<BCMModifierOptionModel> modifierOptions,
                              OptionSelectedCallback optionSelectedCallback) {
        // Each call starts over, so earlier views and the picks they held are discarded.
        viewRoot.removeAllViews();
        mOptionViews.clear();

        List<BCMOptionModel> allOptions = new ArrayList<>();
        if (options != null) {
            allOptions.addAll(options);
        }
        if (modifierOptions != null) {
            allOptions.addAll(modifierOptions);
        }
        // Modifiers join the list as BCMOptionModel subtypes. The sort is stable, so an option and
        // a modifier with equal sort order keep the option first, and Integer.compare avoids
        // subtraction overflow. Example: options 2 and 0 plus modifier 1 come out as 0, 1, 2.
        Collections.sort(allOptions, (first, second) ->
                Integer.compare(first.getSortOrder(), second.getSortOrder()));

        for (BCMOptionModel option : allOptions) {
            BaseOptionView optionView = createOptionViewForType(option.getType());
            optionView.setFragmentManager(mFragmentManager);
            optionView.renderOption(option);
            // The callback is attached after renderOption, so building the rows sends no selection
            // events; the defaults loop below does.
            optionView.setCallback(optionSelectedCallback);

            viewRoot.addView(optionView);
            // Two entries with the same sort order are both shown, but the map keeps only the
            // later view, so only that view gets defaults, value re-renders and clearShowError.
            mOptionViews.put(option.getSortOrder(), optionView);
        }

        // Defaults are picked once every view stands, since a pick may re-render the next option.
        for (BaseOptionView optionView : new ArrayList<>(mOptionViews.values())) {
            // The loop walks a copy of the views, so a callback that re-renders and changes
            // mOptionViews cannot break the iteration.
            optionView.renderDefaultOptions();
        }
    }

    public void renderOptions(BCMProductDetailsBehavior.Mode mode, int id,
                              List<BCMOptionValueModel> optionValues, boolean hasSwatchImage) {
        // id is the sort order that prepareValues stamps on values as their option index. An id
        // with no view is ignored, and null values restore the full list.
        BaseOptionView optionView = mOptionViews.get(id);
        if (optionView != null) {
            optionView.renderOptionValues(optionValues);
        }
    }

    public int showViewInError(BCMOptionModel errorOption) {
        // Stays 0 when errorOption is null or no child matches.
        int errorViewPositionY = 0;
        if (errorOption != null) {
            for (int index = 0, count = viewRoot.getChildCount(); index < count; index++) {
                View childView = viewRoot.getChildAt(index);
                // Only option views are checked; if several match, the last one's position wins.
                if (childView instanceof BaseOptionView) {
                    BaseOptionView optionView = (BaseOptionView) childView;
                    BCMOptionModel option = optionView.getOptionModel();
                    if (option != null && option.getSortOrder() == errorOption.getSortOrder()) {
                        // Example: a matching view whose bottom is 640 px, with an action bar
                        // dimension of 168 px, yields 808. Every non-matching view loses its
                        // highlight in the same pass.
                        errorViewPositionY = childView.getBottom()
                                + getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.common_action_bar_height);
                        optionView.highlightView();
                    } else {
                        optionView.clearHighlightView();
                    }
                }
            }
        }

        return errorViewPositionY;
    }

    public void clearShowError() {
        // Covers the mapped views only, unlike showViewInError, which walks the layout's children.
        for (BaseOptionView optionView : mOptionViews.values()) {
            optionView.clearHighlightView();
        }
    }

    private BaseOptionView createOptionViewForType(String type) {
        // Types match ignoring case; a null or unknown type falls through to the pick list view.
        if ("radio_buttons".equalsIgnoreCase(type)) {
            return new RadioOptionView(getContext());
        } else if ("rectangles".equalsIgnoreCase(type)) {
            return new RectangleOptionView(getContext());
        } else if ("swatch".equalsIgnoreCase(type)) {
            return new SwatchOptionView(getContext());
        } else if ("text".equalsIgnoreCase(type) || "multi_line_text".equalsIgnoreCase(type)
                || "numbers_only_text".equalsIgnoreCase(type) || "date".equalsIgnoreCase(type)) {
            return new TextOptionView(getContext());
        } else {
            // dropdown, checkbox, product_list and product_list_with_images
            return new PicklistOptionView(getContext());
        }
    }
}
