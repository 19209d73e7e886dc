/*
 * Holds the views of one cross-sell row and the models currently bound to it. The constructor
 * binds the views with ButterKnife, attaches the adapter's shared listeners and tags each
 * clickable view with this holder, which is how those listeners find the row's models.
 * CrossSellAdapter.onBindContentViewHolder then fills the model fields and the views.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;

public final class CrossSellViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.boxContent)
    LinearLayout boxContent;

    @BindView(R.id.imvProduct)
    ImageView imvProduct;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.boxQuantity)
    BoxQuantityView boxQuantity;

    @BindView(R.id.tvProductTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.layoutQuantity)
    View layoutQuantity;

    @BindView(R.id.tvX)
    TextView tvX;

    @BindView(R.id.boxQuantityPrice)
    View layoutQuantityPrice;

    @BindView(R.id.imvAddToCart)
    ImageView imvAddToCart;

    @BindView(R.id.boxClickExpand)
    View boxClickExpand;

    @BindView(R.id.boxDescription)
    View boxDescription;

    @BindView(R.id.webViewFullDesc)
    WebView webViewFullDesc;

    @BindView(R.id.imvArrow)
    ImageView imvArrow;

    @BindView(R.id.tvRandomTextLeft)
    TextView tvRandomTextLeft;

    /**
     * Set on each bind; the listeners read these instead of looking up a position.
     */
    public ShoppingCartItemModel shoppingCartItemModel;

    public ProductBaseModel productBaseModel;

    public int position;

    /**
     * Whether the description box is shown; it is reset to false on bind and flipped by the expand
     * listener.
     */
    public boolean isExpand = false;

    CrossSellViewHolder(View itemView,
                        View.OnClickListener onItemClickListener,
                        View.OnClickListener onAddToCartClickListener,
                        View.OnClickListener onClickExpandListener,
                        BoxQuantityView.Callback quantityCallback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        boxContent.setOnClickListener(onItemClickListener);
        // Tags are set alongside the listeners because each listener casts getTag() back to this
        // holder.
        boxContent.setTag(this);
        imvAddToCart.setOnClickListener(onAddToCartClickListener);
        imvAddToCart.setTag(this);
        boxQuantity.setCallback(quantityCallback);
        boxQuantity.setTag(this);
        boxClickExpand.setOnClickListener(onClickExpandListener);
        boxClickExpand.setTag(this);
        itemView.setTag(this);
    }
}
