/*
 * Shows a product's stock label in a TextView, colored by whether the product is in stock.
 * getLayoutId names the cs_stock_status layout for CustomView. renderStock then writes the model's
 * label and chooses the text color from a separate flag.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BCMStockStatusView extends CustomView {

  @BindView(R.id.tvStockStatus)
  TextView tvStockStatus;

  @BindView(R.id.imvStockStatus)
  ImageView imvStockStatus;

  public BCMStockStatusView(Context context) {
    super(context);
  }

  public BCMStockStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BCMStockStatusView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * stockLevelModel must be non-null. The color depends only on isInStock, so a label and flag
   * that disagree are shown exactly as given.
   */
  public void renderStock(StockLevelModel stockLevelModel, boolean isInStock) {
    tvStockStatus.setText(stockLevelModel.getLabel());
    int color = isInStock ? Color.parseColor("#15cd57") : Color.RED;
    tvStockStatus.setTextColor(color);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_stock_status;
  }

}
