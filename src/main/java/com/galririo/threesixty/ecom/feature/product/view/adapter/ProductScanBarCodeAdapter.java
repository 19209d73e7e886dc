/*
 * Shows the products found by a barcode scan in a RecyclerView. Each row gets a title, an optional
 * label, an out-of-stock marker, an image, a price, an add-to-cart icon and the variant options.
 * notifyDataSetChanged(Collection) refills mItems, and onBindViewHolder reads one row from it by
 * position and stores that model and position on the holder. Both click listeners are handed to
 * each holder when it is created. Each one casts the clicked view's tag back to the holder and
 * passes the holder's current model to the Callback given to the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.PriceAddCartView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner.VariantOptionView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ProductScanBarCodeAdapter
        extends RecyclerView.Adapter<ProductByScanHolder>
        implements PriceAddCartView.Callback {

    /**
     * Both methods receive the model that was last bound to the tapped holder, not a lookup by
     * position.
     */
    public interface Callback {
        void onViewProductDetails(ProductBaseModel productBaseModel);

        void onAddToCart(ProductBaseModel productBaseModel);
    }

    private Context mContext;

    private List<ProductBaseModel> mItems = new ArrayList<>();

    /**
     * Handed to every row's price view on each bind, before displayPrice is called.
     */
    private BusinessSettingModel mBusinessSettingModel;

    /**
     * May be null, in which case both click listeners do nothing.
     */
    private Callback mCallback;

    public ProductScanBarCodeAdapter(Context context,
                                     BusinessSettingModel businessSettingModel,
                                     Callback callback) {
        mContext = context;
        mBusinessSettingModel = businessSettingModel;
        mCallback = callback;
    }

    @Override
    public ProductByScanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, because getLayoutViaMode ignores viewType. attachToRoot
        // is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(),
                parent, false);
        return new ProductByScanHolder(view, onItemClick, onClickAddToCart);
    }

    @Override
    public void onBindViewHolder(ProductByScanHolder holder, int position) {
        final ProductBaseModel model = mItems.get(position);
        // Storing the position and model on the holder lets the click listeners report this row's
        // product without reading mItems again.
        holder.position = position;
        holder.productBaseModel = model;

        holder.tvTitle.setText(model.getTitle());
        // The catalog display value is used when it is non-blank after trimming, then the custom
        // label, and otherwise the view is hidden. For example, a value of "  " with a custom
        // label of "New" shows "New".
        if (model.getCatalogDisplay() != null
                && model.getCatalogDisplay().getList() != null
                && model.getCatalogDisplay().getList().getValue() != null
                && !model.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(model.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (model.getCustomLabel() != null && !TextUtils.isEmpty(model.getCustomLabel())) {
            holder.tvCatalogDisplay.setText(model.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // The marker appears only when the product asks for a stock label and is unavailable. An
        // unavailable product with isShowStockLabel false shows no marker, and its add-to-cart
        // icon can still appear.
        int visibleOutStock = View.GONE;
        if (model.isShowStockLabel() && !model.isAvailable()) {
            visibleOutStock = View.VISIBLE;
        }
        holder.viewOutStock.setVisibility(visibleOutStock);
        UILUtils.displayProductImage(model.getImage(), holder.imvImage);

        holder.viewProductPrice.setBusinessSetting(mBusinessSettingModel);
        holder.viewProductPrice.displayPrice(model.getPriceModel());

        holder.imvAddToCart.setColorFilter(Color.parseColor("#0078E5"));

        // The icon needs both no required options and no visible out-of-stock marker. The
        // price-label check below can still hide it.
        if (!model.isHasRequiredOptions() && visibleOutStock == View.GONE) {
            holder.imvAddToCart.setVisibility(View.VISIBLE);
        } else {
            holder.imvAddToCart.setVisibility(View.GONE);
        }

        // Products whose price business mode turns off the price label never show the add-to-cart
        // icon, whatever the checks above decided.
        if (!model.getPriceModel().getPriceBizMode().isShowPriceLabel()
                && holder.imvAddToCart.getVisibility() == View.VISIBLE) {
            holder.imvAddToCart.setVisibility(View.GONE);
        }
        // Recycled holders may still hold option views from a previous item
        holder.rootCombination.removeAllViews();
        // Each variant title entry becomes one option view, and entries whose build returns false
        // are dropped. The container is made visible even when it ends up empty.
        if (model.getVariantTitles() != null && !model.getVariantTitles().isEmpty()) {
            for (Map.Entry<String, String> entry : model.getVariantTitles().entrySet()) {
                VariantOptionView variantOptionView = new VariantOptionView(mContext);
                if (variantOptionView.build(entry.getKey(), entry.getValue())) {
                    holder.rootCombination.addView(variantOptionView);
                }
            }
        }
        holder.rootCombination.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Clears and refills the same list instance, so null or empty input leaves the adapter with
     * zero rows. synchronized only serialises concurrent callers of this method on one adapter.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the single scan-result layout for every row.
     */
    private int getLayoutViaMode() {
        return R.layout.adapter_product_list_scan_bar_code;
    }

    /**
     * Row taps open product details for the holder found in the view's tag. A view without a
     * holder tag is ignored.
     */
    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final ProductByScanHolder holder = (ProductByScanHolder) v.getTag();
            if (holder != null) {
                if (mCallback != null) {
                    mCallback.onViewProductDetails(holder.productBaseModel);
                }
            }
        }
    };

    /**
     * Add-to-cart taps report the holder's model as it was last bound. A missing tag or a null
     * callback means nothing happens.
     */
    private View.OnClickListener onClickAddToCart = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final ProductByScanHolder holder = (ProductByScanHolder) v.getTag();
            if (holder != null) {
                if (mCallback != null) {
                    mCallback.onAddToCart(holder.productBaseModel);
                }
            }
        }
    };

    @Override
    public void onSelectedAddToCart(ProductBaseModel productBaseModel) {

    }
}
