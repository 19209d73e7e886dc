/*
 * Shows one related product as a card. bindData sets the card width, wraps the bound root in a new
 * ProductRelatedViewHolder along with three listeners, and renderView fills in the title, rating,
 * review count, label, stock badge, price, image, add-to-cart button and a coloured text label.
 * The listeners read the holder back from the tag of the widget that fired, and call the stored
 * callback with the holder's product model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductRelatedViewHolder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.price.PriceBizMode;

import java.util.List;

public class RelatedProductItemView extends CustomView {

    @BindView(R.id.boxRelatedProduct)
    View view;

    /**
     * Set on each bindData call; the listeners do nothing while it is null.
     */
    ProductRelatedGridAdapter.Callback mCallback;
    Context mContext;

    /**
     * Relies on the tapped view's tag holding the holder; with no tag the tap is ignored.
     */
    private View.OnClickListener onItemClick = v -> {
        ProductRelatedViewHolder holder = (ProductRelatedViewHolder) v.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onViewRelatedProductDetails(holder.productBaseModel);
        }
    };

    private View.OnClickListener onAddToCartClick = v -> {
        ProductRelatedViewHolder holder = (ProductRelatedViewHolder) v.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onAddRelatedProductToCart(holder.productBaseModel);
        }
    };

    /**
     * Writes the checked state into the product model, but only when a callback is set.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        ProductRelatedViewHolder holder = (ProductRelatedViewHolder) buttonView.getTag();
        if (holder != null && mCallback != null) {
            holder.productBaseModel.setChecked(isChecked);
        }
    };

    public RelatedProductItemView(Context context) {
        super(context);
        this.mContext = context;
    }

    public RelatedProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public RelatedProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_related_product_grid_view;
    }

    public void bindData(ProductBaseModel productBaseModel,
                         int position,
                         int itemWidth,
                         boolean isShowPrice,
                         ProductRelatedGridAdapter.Callback callback) {
        mCallback = callback;
        // Changes the width on the existing layout params object.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = itemWidth;
        ProductRelatedViewHolder holder = new ProductRelatedViewHolder(
                view, onItemClick, onCheckedChangeListener, onAddToCartClick);

        renderView(holder, productBaseModel, position, isShowPrice);
    }

    private void renderView(ProductRelatedViewHolder holder,
                            ProductBaseModel productBaseModel,
                            int position,
                            boolean isShowPrice) {
        holder.position = position;
        holder.productBaseModel = productBaseModel;
        holder.tvTitle.setText(productBaseModel.getTitle());

        // Rating and review count are shown only for a review whose type equals "overview",
        // ignoring case; any other case hides both.
        if (productBaseModel.getReview() != null
                && "overview".equalsIgnoreCase(productBaseModel.getReview().getType())) {
            List<String> values = productBaseModel.getReview().getValues();
            final double percent = productBaseModel.getReview().getPercent();
            final int reviewCounter = productBaseModel.getReview().getReviewCounter();

            // With null or empty values, neither the rating bar nor the counter has its visibility
            // changed.
            if (values != null && !values.isEmpty()) {
                if (percent > 0) {
                    holder.rbRated.setVisibility(View.VISIBLE);
                    holder.rbRated.renderRatingBar(values, percent, 0.01f);
                } else {
                    holder.rbRated.setVisibility(View.GONE);
                }
                if (reviewCounter > 0) {
                    holder.tvReviewCounter.setVisibility(View.VISIBLE);
                    // For 12 reviews the text is "12 " followed by the review-count string
                    // resource.
                    String reviewCounterText = String.format("%s %s",
                            String.valueOf(reviewCounter),
                            mContext.getString(R.string.product_details_review_count));
                    holder.tvReviewCounter.setText(reviewCounterText);
                } else {
                    holder.tvReviewCounter.setVisibility(View.GONE);
                }
            }
        } else {
            holder.rbRated.setVisibility(View.GONE);
            holder.tvReviewCounter.setVisibility(View.GONE);
        }

        // Show label
        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (productBaseModel.getCustomLabel() != null
                && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // Show out of stock
        boolean isOutOfStock = productBaseModel.isStockEnabled()
                && !productBaseModel.isAvailable();
        int visibility = isOutOfStock ? View.VISIBLE : View.GONE;
        holder.viewOutStock.setVisibility(visibility);

        if (isShowPrice) {
            holder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());
        } else {
            holder.viewProductPrice.setVisibility(GONE);
        }

        UILUtils.displayProductImage(productBaseModel.getImage(), holder.imvImage);

        PriceBizMode priceBizMode = productBaseModel.getPriceModel().getPriceBizMode();
        boolean isShowPriceLabel = priceBizMode != null && priceBizMode.isShowPriceLabel();
        boolean isInStock = productBaseModel.isInStock();
        // Add to cart appears only when the price mode asks for a price label and the product is
        // in stock.
        holder.tvAddToCart.setVisibility(isShowPriceLabel && isInStock ? View.VISIBLE : View.GONE);

        displayTextContentLabel(holder.tvRandomTextLeft,
                productBaseModel.getTextContentLabel(),
                productBaseModel.getTextContentColor());
    }

    /**
     * A null or empty label hides the view. A missing color, or one Color.parseColor cannot parse,
     * falls back to black.
     */
    private void displayTextContentLabel(TextView textView, String label, String textColor) {
        if (label != null && !label.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(label);
            if (textColor == null || textColor.isEmpty()) {
                textColor = "#000000";
            }
            try {
                // Accepts "#RRGGBB", "#AARRGGBB" or a colour name such as "red"; text like "#12"
                // throws and falls through to black.
                textView.setTextColor(Color.parseColor(textColor));
            } catch (IllegalArgumentException e) {
                textView.setTextColor(Color.BLACK);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
