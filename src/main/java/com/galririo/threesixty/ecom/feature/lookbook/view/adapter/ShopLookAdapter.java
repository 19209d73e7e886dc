/*
 * Shows a list of generic products as cards with an image, a title, a custom label and an optional
 * ProductPriceView, and reports card taps through Callback. It mirrors the BCM adapter, but the
 * price view receives the whole price model and lays out the price itself.
 * notifyDataSetChanged(items) supplies the list, and until then the adapter shows no rows. Each
 * bind records the product on its holder, which the shared click listener reads back through the
 * click box's tag.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

public class ShopLookAdapter extends RecyclerView.Adapter<ShopLookAdapter.ViewHolder> {

    private List<ProductBaseModel> mItems;
    private Callback mCallback;
    private Boolean mIsShowPrice;

    /**
     * The listener is created once per adapter. It reads the holder from the clicked view's tag
     * and reports the product from that holder's latest bind.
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

    public ShopLookAdapter(Callback callback, boolean mIsShowPrice) {
        mCallback = callback;
        this.mIsShowPrice = mIsShowPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_shop_look, parent, false
        );
        return new ViewHolder(view, mOnClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductBaseModel item = mItems.get(position);
        holder.mProductBaseModel = item;
        // Unlike the BCM adapter, the title is set as plain text with no HTML decoding or empty
        // check.
        UILUtils.displayProductImage(item.getImage(), holder.mLookImage);
        holder.mTitleText.setText(item.getTitle());
        holder.mCatalogDisplayText.setText(item.getCustomLabel());

        // The flag passed to the constructor controls visibility for all rows. When it is true,
        // ProductPriceView decides how to render the model.
        if (mIsShowPrice) {
            holder.viewProductPrice.setVisibility(View.VISIBLE);
            holder.viewProductPrice.displayPrice(item.getPriceModel());
        } else {
            holder.viewProductPrice.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Replaces the list reference and rebinds every visible row. A null list makes getItemCount
     * return zero.
     */
    public void notifyDataSetChanged(List<ProductBaseModel> items) {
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
        @BindView(R.id.viewProductPrice)
        public ProductPriceView viewProductPrice;

        ProductBaseModel mProductBaseModel;

        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mLookBookView.setOnClickListener(onClickListener);
            // The tag lets the shared listener find this holder, and so its bound product, from
            // the clicked view.
            mLookBookView.setTag(this);
        }
    }

    public interface Callback {

        void onItemClick(ProductBaseModel item);

    }

}
