/*
 * Shows a list of BCM products as cards with an image, an HTML-decoded title, a brand line and a
 * price box, and reports card taps back through Callback. The list stays empty until
 * notifyDataSetChanged(items) supplies the data. onCreateViewHolder inflates the card and gives it
 * the shared click listener. onBindViewHolder stores the product on the holder, so that listener
 * can read it back later through the view's tag. The price box is hidden, replaced by a login
 * prompt, or rendered in one of several layouts chosen by the model's price type string.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

public class BcmShopLookAdapter extends RecyclerView.Adapter<BcmShopLookAdapter.ViewHolder> {

    private List<BCMProductModel> mItems;
    private Callback mCallback;
    private Bundle mBundleTextPriceInclude;
    private Boolean mIsShowPrice;

    /**
     * The listener is shared by every holder and finds its row through the tag set in the
     * ViewHolder constructor. It passes along whatever product the last onBindViewHolder stored on
     * that holder.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (mCallback != null) {
                mCallback.onItemClick(holder.mProductBaseModel);
            }
        }
    };

    /**
     * The show-price flag and the bundle are fixed for the adapter's lifetime. The bundle is
     * passed unchanged to every price render call.
     */
    public BcmShopLookAdapter(Callback callback, boolean mIsShowPrice, Bundle bundleTextPriceInclude) {
        mCallback = callback;
        this.mIsShowPrice = mIsShowPrice;
        this.mBundleTextPriceInclude = bundleTextPriceInclude;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_bcm_shop_look, parent, false
        );
        // The holder gets the adapter's single listener rather than a new one per row.
        return new ViewHolder(view, mOnClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BCMProductModel item = mItems.get(position);
        holder.mProductBaseModel = item;
        UILUtils.displayProductImage(item.getDisplayImage(), holder.mLookImage);
        // TextUtils.isEmpty covers both null and "", so Html.fromHtml only ever sees a non-empty
        // name.
        holder.mTitleText.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
        holder.mCatalogDisplayText.setText(item.getBrandName());

        // A false flag hides the price box no matter what the product says; a true flag defers to
        // the product's own show-price label.
        if (mIsShowPrice) {
            if (item.isShowPriceLabel()) {
                BCMPriceModel priceModel = item.getPriceModel();
                String priceType = priceModel.getPriceType();
                // The box is reset before any layout is chosen, so every price type below starts
                // from the same state: show-price part hidden, labels in capitals, box visible.
                holder.boxPriceBuilder.hideBoxShowPrice();
                holder.boxPriceBuilder.setLabelAllCaps(true);
                holder.boxPriceBuilder.setVisibility(View.VISIBLE);
                // Each price type picks which prices the builder gets. For example, "range" sends
                // the min and max display prices to renderFromToPrice. "sale_price" sends the
                // display price and the sale price to renderSalePrice. "price", "sale", "variant"
                // and any unlisted type all fall back to renderBasePrice with the display price
                // alone.
                if ("price".equals(priceType)) {
                    holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(),
                            mBundleTextPriceInclude);
                } else if ("range".equals(priceType)) {
                    holder.boxPriceBuilder.renderFromToPrice(priceModel.getDisplayMinPrice(),
                            priceModel.getDisplayMaxPrice(),
                            mBundleTextPriceInclude);
                } else if ("sale".equals(priceType)) {
                    holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(),
                            mBundleTextPriceInclude);
                } else if ("sale_price".equals(priceType)) {
                    holder.boxPriceBuilder.renderSalePrice(priceModel.getDisplayPrice(),
                            priceModel.getDisplaySalePrice(),
                            mBundleTextPriceInclude);
                } else if ("retail_price".equals(priceType)) {
                    holder.boxPriceBuilder.renderRetailPrice(priceModel.getDisplayPrice(),
                            priceModel.getDisplayRetailPrice(),
                            mBundleTextPriceInclude);
                } else if ("retail_sale".equals(priceType)) {
                    holder.boxPriceBuilder.renderRetailSale(priceModel.getDisplayRetailPrice(),
                            priceModel.getDisplaySalePrice(),
                            mBundleTextPriceInclude);
                } else if ("retail_variant".equals(priceType)) {
                    // "retail_variant" reuses renderRetailPrice but passes the variant price in
                    // place of the display price used by "retail_price".
                    holder.boxPriceBuilder.renderRetailPrice(priceModel.getDisplayVariantPrice(),
                            priceModel.getDisplayRetailPrice(),
                            mBundleTextPriceInclude);
                } else if ("retail_sale_price".equals(priceType)) {
                    holder.boxPriceBuilder.renderRetailSalePrice(priceModel.getDisplayPrice(),
                            priceModel.getDisplayRetailPrice(),
                            priceModel.getDisplaySalePrice(),
                            mBundleTextPriceInclude);
                } else if ("variant".equals(priceType)) {
                    holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(),
                            mBundleTextPriceInclude);
                } else {
                    holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(),
                            mBundleTextPriceInclude);
                }
            } else {
                // Products whose price label is off show a login-to-view-price prompt instead of a
                // figure.
                holder.boxPriceBuilder.renderLoginToViewPrice();
            }
        } else {
            holder.boxPriceBuilder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Replaces the whole list and triggers a full rebind. Passing null empties the adapter.
     */
    public void notifyDataSetChanged(List<BCMProductModel> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvImage)
        ImageView mLookImage;
        @BindView(R.id.tvTitle)
        TextView mTitleText;
        @BindView(R.id.tvCatalogDisplay)
        TextView mCatalogDisplayText;
        @BindView(R.id.boxLookBook)
        View mLookBookView;
        @BindView(R.id.boxPriceBuilder)
        public BCMPriceBuilder boxPriceBuilder;

        BCMProductModel mProductBaseModel;

        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click is attached to the boxLookBook view, not the whole item view. That view's
            // tag holds the holder, which is how the shared listener recovers the bound product.
            mLookBookView.setOnClickListener(onClickListener);
            mLookBookView.setTag(this);
        }
    }

    public interface Callback {

        void onItemClick(BCMProductModel item);

    }

}
