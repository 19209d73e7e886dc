package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * Holder of a text catalogue row, card or grid cell, with its option menu button.
 */
public class TextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imvImage)
    public ImageView imvImage;
    @BindView(R.id.imvOption)
    public ImageView imvOption;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;
    @BindView(R.id.tvStockStatus)
    public TextView tvStockStatus;
    @BindView(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;
    @BindView(R.id.boxAlign)
    public LinearLayout boxAlign;

    public ProductBaseModel productBaseModel;
    public int position;

    /**
     * The row and its option button carry this holder as their tag, so the shared listeners can
     * read its product.
     */
    public TextViewHolder(View itemView, View.OnClickListener onItemClick,
                          View.OnClickListener onOptionClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setTag(this);
        itemView.setOnClickListener(onItemClick);
        imvOption.setTag(this);
        imvOption.setOnClickListener(onOptionClick);
    }
}
