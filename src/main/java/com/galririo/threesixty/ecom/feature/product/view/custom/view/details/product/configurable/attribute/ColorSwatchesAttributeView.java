/*
 * Shows one required product option as a grid of color swatches, with the chosen swatch's name and
 * price in a box under it. initUI sets up a seven-column grid and its
 * ColorSwatchesAttributeAdapter, with this view as the adapter's callback. renderData hands the
 * list to the adapter, and renderDefaultOptions then runs onOptionItemSelected for each value
 * flagged as selected, so defaults reach the callback exactly as taps do. Selection and
 * deselection update the name and price box and report add, replace or remove to the
 * OptionSelectedCallback, after signalling onSwatchSelected.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class ColorSwatchesAttributeView extends CustomView
    implements AttributeViewBehavior,
    ColorSwatchesAttributeAdapter.Callback {

  @BindView(R.id.viewRoot) View viewRoot;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.rvOption) RecyclerView rvOption;
  @BindView(R.id.boxPrice) View boxPrice;
  @BindView(R.id.tvName) TextView tvName;
  @BindView(R.id.tvPrice) TextView tvPrice;

  ColorSwatchesAttributeAdapter mAdapter;
  private AssociatedAttributeModel mAttributeModel;
  private List<AttributeValueModel> mAttributeValueList;
  private OptionSelectedCallback mCallback;
  private AttributeValueModel mSelectedValueModel;

  public ColorSwatchesAttributeView(Context context) {
    super(context);
  }

  public ColorSwatchesAttributeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ColorSwatchesAttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_product_details_configurable_cs_attribute_view;
  }

  @Override
  protected void initUI() {
    viewRoot.setActivated(true);

    rvOption.setHasFixedSize(true);
    // Seven swatches per row; ten values, for example, fill one row of 7 and a second row of 3.
    rvOption.setLayoutManager(new GridLayoutManager(getContext(), 7));
    // The adapter gets whatever list is stored at this point; renderData supplies the actual
    // values later through notifyDataSetChanged.
    mAdapter = new ColorSwatchesAttributeAdapter(mAttributeValueList, this);
    rvOption.setAdapter(mAdapter);
  }

  @Override
  public void setData(AssociatedAttributeModel attributeModel) {
    mAttributeModel = attributeModel;
  }

  @Override
  public void renderTitle(String title) {
    tvTitle.setText(String.format("%s (%s)", title,
        getResources().getString(R.string.product_details_option_required)));
  }

  @Override
  public void renderData(List<AttributeValueModel> attributeValueModels) {
    clearHighlightErrorView();
    mAttributeValueList = attributeValueModels;

    mAdapter.notifyDataSetChanged(attributeValueModels);

    renderDefaultOptions();
  }

  @Override
  public void renderDefaultOptions() {
    if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
      // The list is pushed again here, so calling this method alone also refreshes the grid.
      mAdapter.notifyDataSetChanged(mAttributeValueList);

      boolean found = false;
      for (AttributeValueModel item : mAttributeValueList) {
        if (item.isSelected()) {
          found = true;
          final int position = mAdapter.findPosition(item);
          // Unlike the spinner view, position 0 is accepted; only -1, item not found, is skipped.
          // The position is then used as an index into mAttributeValueList, so adapter positions
          // are expected to match list indices.
          if (position != -1) {
            // Every flagged item is selected in turn; with a callback set and two flagged values,
            // the first is reported as an add and the second as a replace.
            onOptionItemSelected(mAttributeValueList.get(position));
          }
        }
      }

      // found is set even when the flagged item's position is -1, so the name is kept in that
      // case.
      if (!found) {
        //No color swatches selected
        tvName.setText(null);
      }
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    rvOption.setEnabled(enabled);
  }

  @Override
  public void onOptionItemSelected(AttributeValueModel valueModel) {
    clearHighlightErrorView();

    // The box is shown even when both name and price are empty and their views are hidden.
    boxPrice.setVisibility(VISIBLE);
    if (!TextUtils.isEmpty(valueModel.getName())) {
      tvName.setVisibility(VISIBLE);
      tvName.setText(valueModel.getName());
    } else {
      tvName.setVisibility(GONE);
    }

    if (!TextUtils.isEmpty(valueModel.getDisplayPrice())) {
      tvPrice.setVisibility(VISIBLE);
      tvPrice.setText(valueModel.getDisplayPrice());
    } else {
      tvPrice.setVisibility(GONE);
    }

    if (mCallback != null) {
      // onSwatchSelected is sent on every selection, before the add or replace.
      mCallback.onSwatchSelected();

      if (mSelectedValueModel == null) {
        mCallback.onAddOption(valueModel);
      } else {
        // No id check is made here, so picking the same swatch again reports a replace with the
        // same old and new value.
        mCallback.onReplaceOption(mSelectedValueModel, valueModel);
      }

      mSelectedValueModel = valueModel;
    }
  }

  @Override
  public void onNothingSelected() {
    clearHighlightErrorView();

    boxPrice.setVisibility(GONE);
    // Only the text is cleared; the visibility of the name and price views stays as the last
    // selection set it.
    tvName.setText(null);
    tvPrice.setText(null);

    if (mCallback != null) {
      if (mSelectedValueModel != null) {
        mCallback.onRemoveOption(mSelectedValueModel);
        mSelectedValueModel = null;
      }
    }
  }

  /**
   * The title's selected state marks the error; rendering data and any selection or deselection
   * clear it.
   */
  public void highlightErrorView() {
    tvTitle.setSelected(true);
  }

  public void clearHighlightErrorView() {
    tvTitle.setSelected(false);
  }

  public void setCallback(OptionSelectedCallback callback) {
    mCallback = callback;
  }

}
