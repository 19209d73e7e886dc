/*
 * Displays one cart line and hooks its controls to listeners the adapter shares across rows. The
 * constructor wires each control once and tags it with the holder. A shared listener then gets the
 * holder from the clicked view and reads shoppingCartItemModel, which bind replaces every time the
 * recycled row shows another line. bind picks the swipe edge from the default locale's direction,
 * fills name, quantity and image, shows or hides all three price views together, and shows the
 * option toggle only when there are options.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.OnlineCartViewHolder;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

import java.util.Locale;

/**
 * Row for one BigCommerce cart line. Swiping reveals the delete layout; the option list expands
 * under the line.
 */
public class BCMShoppingCartViewHolder extends OnlineCartViewHolder {

    /**
     * Package-visible so the shared listeners can read the bound line through the view tag; bind
     * updates it on every rebind.
     */
    BCMCartItemModel shoppingCartItemModel;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.swipe)
    SwipeLayout swipeLayout;

    @BindView(R.id.layout_delete)
    View layoutDelete;

    @BindView(R.id.delete_imv)
    ImageView ivDelete;

    @BindView(R.id.tvSelectionCount)
    TextView tvSelectionCount;

    @BindView(R.id.boxContent)
    ExpandableLayout boxContent;

    @BindView(R.id.tvProductTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.boxSelection)
    BCMOptionSelectionView boxSelection;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvX)
    TextView tvX;

    @BindView(R.id.boxQuantity)
    BoxQuantityView2 boxQuantity;

    @BindView(R.id.imvProduct)
    ImageView imvProduct;

    @BindView(R.id.imvDeleteCart)
    ImageView ivDeleteCart;

    /**
     * Every interactive child is tagged with this holder so the adapter's shared listeners can
     * find the bound line.
     */
    BCMShoppingCartViewHolder(View itemView,
                              View.OnClickListener onSelectionClick,
                              View.OnClickListener onContentClick,
                              View.OnClickListener onDeleteClick,
                              BoxQuantityView2.Callback boxQuantityCallback,
                              SimpleSwipeListener simpleSwipeListener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // In LayDown mode the delete layout stays in place under the row and is uncovered as the
        // row slides away.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        // The same listener instances serve every row, so the tag is their only link to this
        // holder's line.
        boxContent.setOnClickListener(onContentClick);
        boxContent.setTag(this);

        tvSelectionCount.setOnClickListener(onSelectionClick);
        tvSelectionCount.setTag(this);

        boxQuantity.setCallback(boxQuantityCallback);
        boxQuantity.setTag(this);

        swipeLayout.addSwipeListener(simpleSwipeListener);
        swipeLayout.setTag(this);

        // Three delete views share one listener and carry the same tag, so each of them resolves
        // to this line.
        ivDelete.setOnClickListener(onDeleteClick);
        ivDelete.setTag(this);

        ivDeleteCart.setOnClickListener(onDeleteClick);
        ivDeleteCart.setTag(this);

        layoutDelete.setOnClickListener(onDeleteClick);
        layoutDelete.setTag(this);

        // The row itself is tagged too, so a listener given the item view finds the holder the
        // same way.
        itemView.setTag(this);
    }

    /**
     * The item must be the adapter's row wrapping a BCMCartItemModel.
     */
    @Override
    public void bind(Context context, Object item, boolean showPrice) {
        BCMCartItemModel cartItem = (BCMCartItemModel) ((BCMOnlineCartAdapter.MyItem) item).getData();
        // Replacing the model here is what keeps the tagged listeners pointed at the current line
        // after recycling.
        this.shoppingCartItemModel = cartItem;

        // Only the trailing edge drags the delete layout in: left in right-to-left locales.
        if (ScreenUtils.isRtl(context, Locale.getDefault())) {
            // Only one side can swipe, so a drag from the leading edge never reveals the delete
            // layout.
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, layoutDelete);
            swipeLayout.setRightSwipeEnabled(false);
            swipeLayout.setLeftSwipeEnabled(true);
        } else {
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutDelete);
            swipeLayout.setRightSwipeEnabled(true);
            swipeLayout.setLeftSwipeEnabled(false);
        }

        tvName.setText(cartItem.getName());
        boxQuantity.setQuantity(cartItem.getQuantity());
        boxQuantity.showDefault();

        if (showPrice) {
            // The sale price goes to tvPrice and the list price to the view bound from
            // tvProductTotalPrice.
            tvPrice.setText(cartItem.getDisplaySalePrice());
            tvTotalPrice.setText(cartItem.getDisplayListPrice());
            tvPrice.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvX.setVisibility(View.VISIBLE);
        } else {
            // Hidden views keep their old text, but none of it shows until a bind with showPrice
            // true writes new prices.
            tvPrice.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
            tvX.setVisibility(View.GONE);
        }

        // Loads the product image into the row's image view.
        UILUtils.displayProductImage(cartItem.getImageUrl(), imvProduct);

        // The option toggle shows only when the line has options.
        int optionCount = boxSelection.buildOption(cartItem.getOptions());
        // buildOption rebuilds the option box from the line's options and returns how many it
        // built, so a line with no options hides the toggle.
        tvSelectionCount.setVisibility(optionCount == 0 ? View.GONE : View.VISIBLE);
    }
}
