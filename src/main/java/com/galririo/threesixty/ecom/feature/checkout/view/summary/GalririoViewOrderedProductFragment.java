/*
 * Shows, in a list, the order lines handed over by the checkout summary. Data flows through
 * OrderItemsDetailPresenter: initDefaultData gives it this view and has it read the arguments
 * built by newInstance. It then asks for the title and the line list, which come back through
 * setTitle and renderItemsView. Each row shows name, quantity and, outside quote mode, the line
 * amount. Loading shows no indicator, and errors appear as a toast.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The lines of a Galririo order or quote, under a title with the item count or the grand total.
 * A quote shows no prices.
 */
public class GalririoViewOrderedProductFragment extends BaseFragment implements OrderItemsDetailView {

    /**
     * Package-private so GalririoViewOrderedProductFragment_ViewBinding can assign and clear them.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.rvItem)
    RecyclerView rvItem;

    @Inject
    OrderItemsDetailPresenter itemsDetailPresenter;

    /**
     * The presenter reads the lines, as JSON, under "com.melridex.ecom.order.obj.key" and the
     * quote flag under "is.quote.mode.key".
     */
    public static GalririoViewOrderedProductFragment newInstance(String orderItemsJson, boolean isQuoteMode) {
        Bundle args = new Bundle();
        args.putString("com.melridex.ecom.order.obj.key", orderItemsJson);
        args.putBoolean("is.quote.mode.key", isQuoteMode);
        GalririoViewOrderedProductFragment fragment = new GalririoViewOrderedProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_view_ordered_product;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The screen listens to no bus events; all its input comes from its arguments.
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return itemsDetailPresenter;
    }

    @Override
    protected void initUI() {
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initDefaultData() {
        itemsDetailPresenter.setView(this);
        // The arguments are parsed first, and the title and list are built after that.
        itemsDetailPresenter.parserBundleData(getArguments());
        itemsDetailPresenter.createTitle();
        itemsDetailPresenter.renderItemsView();
    }

    @Override
    public void setTitle(String title, String total) {
        tvTitle.setText(title);
        tvTotal.setText(total);
        // A null or empty total hides the total line, so the title stands alone.
        tvTotal.setVisibility(total == null || total.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void renderItemsView(List<OrderItemModel> orderItemModels, boolean isQuoteMode) {
        // Each call sets a new adapter, which replaces any earlier list.
        rvItem.setAdapter(new OrderItemAdapter(orderItemModels, isQuoteMode));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Holds the given list as is. A null list becomes an empty one, so the screen shows no rows
     * instead of failing.
     */
    private static class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ItemHolder> {
        private final List<OrderItemModel> mItems;
        private final boolean isQuoteMode;

        OrderItemAdapter(List<OrderItemModel> items, boolean isQuoteMode) {
            mItems = items != null ? items : new ArrayList<>();
            this.isQuoteMode = isQuoteMode;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_ordered_product_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            OrderItemModel item = mItems.get(position);
            holder.tvName.setText(item.getTitle());
            holder.tvQty.setText(String.valueOf(item.getQuantity()));
            // The price is hidden in quote mode, though the amount is still computed. The amount
            // is price times quantity with two decimals in the device locale. For example, price
            // 2.5 and quantity 3 give 7.50, or 7,50 where the comma is the decimal mark.
            holder.tvPrice.setVisibility(isQuoteMode ? View.GONE : View.VISIBLE);
            // A negative price counts as free, as in the title's total.
            holder.tvPrice.setText(String.format(java.util.Locale.getDefault(), "%.2f",
                    Math.max(item.getPrice(), 0) * item.getQuantity()));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        /**
         * The three row views are looked up once per holder, so binding a row needs no lookups.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            final TextView tvName;
            final TextView tvQty;
            final TextView tvPrice;

            ItemHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvQty = itemView.findViewById(R.id.tvQty);
                tvPrice = itemView.findViewById(R.id.tvPrice);
            }
        }
    }
}
