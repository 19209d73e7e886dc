/*
 * Renders one up-sell product card: bindData sets the card width, keeps the click callback and
 * wraps the bound box in a ProductUpSellViewHolder, then renderView fills title, rating, catalog
 * label, stock state, price, image, add-to-cart button and a colored text label from the
 * ProductBaseModel. Both click listeners read the holder back from the clicked view's tag and pass
 * its product to mCallback, so clicks go to the callback from the latest bindData.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductUpSellViewHolder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.upsell.ProductUpSellGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.price.PriceBizMode;

import java.util.List;

public class UpSellProductItemView extends CustomView {

    @BindView(R.id.boxUpSellProduct)
    View view;

    /**
     * Kept from the constructor and used to load the review-count suffix string.
     */
    Context mContext;
    ProductUpSellGridAdapter.Callback mCallback;

    /**
     * Forwards a click on the item to the callback with the product kept in the view holder.
     */
    private View.OnClickListener onItemClick =
            view -> {
                ProductUpSellViewHolder holder = (ProductUpSellViewHolder) view.getTag();
                if (holder != null && mCallback != null) {
                    mCallback.onViewUpSellProductDetails(holder.productBaseModel);
                }
            };

    /**
     * Same tag lookup as onItemClick but calls onAddUpSellProductToCart; a tag of any other type
     * makes the cast throw ClassCastException.
     */
    private View.OnClickListener onAddToCartClick =
            view -> {
                ProductUpSellViewHolder holder = (ProductUpSellViewHolder) view.getTag();
                if (holder != null && mCallback != null) {
                    mCallback.onAddUpSellProductToCart(holder.productBaseModel);
                }
            };

    public UpSellProductItemView(Context context) {
        super(context);
        this.mContext = context;
    }

    public UpSellProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public UpSellProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_upsell_product_grid_view;
    }

    public void bindData(ProductBaseModel productBaseModel, int position,
                         int screenWidth, boolean allowToShowPrice, ProductUpSellGridAdapter.Callback callback) {
        mCallback = callback;
        // Writes the width, in pixels, straight into the existing layout params, so the bound view
        // must already have params from its layout.
        view.getLayoutParams().width = screenWidth;

        // Each bindData builds a fresh holder; renderView then stores on it the position and
        // product that the listeners forward.
        ProductUpSellViewHolder holder = new ProductUpSellViewHolder(view, onItemClick, onAddToCartClick);
        renderView(holder, productBaseModel, position, allowToShowPrice);
    }

    private void renderView(ProductUpSellViewHolder holder,
                            ProductBaseModel productBaseModel, int position, boolean allowToShowPrice) {
        holder.position = position;
        holder.productBaseModel = productBaseModel;

        holder.tvTitle.setText(productBaseModel.getTitle());

        //Rating info
        if (productBaseModel.getReview() == null ||
                !"overview".equalsIgnoreCase(
                        productBaseModel.getReview().getType())) {
            // Reached when there is no review or its type is not "overview" in any case; a null
            // type lands here too, since equalsIgnoreCase(null) is false.
            holder.rbRated.setVisibility(View.GONE);
            holder.tvReviewCounter.setVisibility(View.GONE);
        } else {
            List<String> labels = productBaseModel.getReview().getValues();

            double value = productBaseModel.getReview().getPercent();
            int totalReview = productBaseModel.getReview().getReviewCounter();

            // With null or empty labels neither view's visibility is touched, so both keep their
            // earlier state.
            if (labels != null && !labels.isEmpty()) {
                if (value > 0) {
                    holder.rbRated.setVisibility(View.VISIBLE);
                    holder.rbRated.renderRatingBar(labels, value, 0.01f);
                } else {
                    holder.rbRated.setVisibility(View.GONE);
                }

                if (totalReview > 0) {
                    holder.tvReviewCounter.setVisibility(View.VISIBLE);
                    // With 12 reviews this gives "12 " followed by the
                    // product_details_review_count string.
                    String reviewContent = String.format("%s %s",
                            String.valueOf(totalReview), mContext.getString(R.string.product_details_review_count));
                    holder.tvReviewCounter.setText(reviewContent);
                } else {
                    holder.tvReviewCounter.setVisibility(View.GONE);
                }
            }
        }

        // A catalog display value wins when it is non-blank after trimming; otherwise a non-empty
        // custom label is shown, without trimming; with neither, the label is hidden.
        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (productBaseModel.getCustomLabel() != null && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        //Out of stock text display
        int visibility = (productBaseModel.isStockEnabled()
                && !productBaseModel.isAvailable()) ? View.VISIBLE : View.GONE;
        // Shown only when stock tracking is on and the product is unavailable; with tracking off,
        // an unavailable product shows no out-of-stock label.
        holder.viewOutStock.setVisibility(visibility);

        if (allowToShowPrice) {
            holder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());
        } else {
            holder.viewProductPrice.setVisibility(View.GONE);
        }

        UILUtils.displayProductImage(productBaseModel.getImage(), holder.imvImage);

        //Display add to cart button
        PriceBizMode salesPrice = productBaseModel.getPriceModel().getPriceBizMode();
        // getPriceModel is dereferenced here even when prices are hidden, so it must not return
        // null; a null price mode hides the button.
        boolean isShowAddToBagBtn = salesPrice != null && salesPrice.isShowPriceLabel();

        boolean productInStock = productBaseModel.isInStock();
        // The button also needs isInStock, a flag apart from the isAvailable used for the
        // out-of-stock label.
        holder.tvAddToCart.setVisibility(isShowAddToBagBtn && productInStock ?
                View.VISIBLE : View.GONE);

        String randomText = productBaseModel.getTextContentLabel();
        String color = productBaseModel.getTextContentColor();
        displayTextContentLabel(holder.tvRandomTextLeftUpSell, randomText, color);

    }

    private void displayTextContentLabel(TextView randomTextLeft, String randomText, String color) {
        // Null or empty text hides the label and leaves its color as it was.
        if (randomText == null || randomText.isEmpty()) {
            randomTextLeft.setVisibility(View.GONE);
        } else {
            randomTextLeft.setVisibility(View.VISIBLE);
            randomTextLeft.setText(randomText);

            if (color == null || color.isEmpty()) {
                color = "#000000"; // black by default
            }
            // parseColor throws IllegalArgumentException on an unparsable string; that also
            // falls back to black.
            int parsedColor;
            try {
                // For example "FF0000", lacking the leading #, is not a color name, so parseColor
                // throws and the text turns black.
                parsedColor = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                parsedColor = Color.BLACK;
            }
            randomTextLeft.setTextColor(parsedColor);
        }
    }
}
