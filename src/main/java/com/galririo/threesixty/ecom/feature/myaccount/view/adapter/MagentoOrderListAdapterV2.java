/*
 * Turns a list of orders into rows through IOrderModel; only the total looks at the two concrete
 * order types that can carry a shop-formatted value. The owner replaces the whole list through
 * notifyDataSetChanged(List), and row binding reports reaching the end back through Callback,
 * guarded by mAskedAtSize.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The order (or quote) list: number, date, status and, when prices are shown, the total. Tapping
 * an order opens its details; binding the last row asks for the next page, once for each length
 * of the list (a page that adds nothing asks no further).
 */
public class MagentoOrderListAdapterV2 extends RecyclerView.Adapter<MagentoOrderListAdapterV2.ViewHolder> {

    public interface Callback {
        void onReachLastProduct();
    }

    private final Context mContext;
    private final Callback mCallback;
    private final boolean mShowPrice;
    private List<IOrderModel> mOrders = new ArrayList<>();
    /**
     * The list size at the last page request; -1 means none yet, so the first bind of a last row
     * asks. Example: with 20 orders, binding row 19 stores 20, and rebinding it asks nothing; once
     * the list grows to 40, binding row 39 asks again.
     */
    private int mAskedAtSize = -1;

    public MagentoOrderListAdapterV2(Context context, Callback callback, boolean showPrice) {
        mContext = context;
        mCallback = callback;
        mShowPrice = showPrice;
    }

    public void notifyDataSetChanged(List<IOrderModel> orders) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder never meet null; the
        // given list is kept by reference, not copied.
        mOrders = orders != null ? orders : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_v2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IOrderModel order = mOrders.get(position);

        // The site's order number is used when it is non-null; an empty one still wins, since only
        // null falls back to the internal id.
        holder.tvOrderId.setText("#" + (order.siteOrderId() != null ? order.siteOrderId() : order.getOrderId()));
        Date date = order.getDisplayedUpdatedDateObj();
        // The date uses the device locale's default date style; a missing date leaves the field
        // blank.
        holder.tvOrderDate.setText(date != null ? DateFormat.getDateInstance().format(date) : "");
        holder.tvOrderStatus.setText(order.getStatus());

        if (mShowPrice) {
            holder.tvOrderTotal.setVisibility(View.VISIBLE);
            holder.tvOrderTotal.setText(getDisplayTotal(order));
        } else {
            holder.tvOrderTotal.setVisibility(View.GONE);
        }

        // The click opens details only when the adapter's context is a MyAccountActivity; in any
        // other host it does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mContext instanceof MyAccountActivity) {
                ((MyAccountActivity) mContext).openOrderDetails(order.getOrderId());
            }
        });

        // The size is recorded before calling back, so rebinding the same last row while the
        // request runs does not ask again.
        if (position == mOrders.size() - 1 && mCallback != null && mAskedAtSize != mOrders.size()) {
            mAskedAtSize = mOrders.size();
            mCallback.onReachLastProduct();
        }
    }

    /**
     * The shop's own formatted total where there is one, else the plain number.
     */
    private String getDisplayTotal(IOrderModel order) {
        String display = null;
        if (order instanceof MagentoOrderModel) {
            display = ((MagentoOrderModel) order).getDisplayGrandTotal();
        } else if (order instanceof MagentoOrderItemV2Model) {
            display = ((MagentoOrderItemV2Model) order).getDisplayGrandTotal();
        }
        // The fallback applies when the formatted total is null or empty, or for other order
        // types. Example: a total of 12.5 gives "12.50" in the default locale's number format, and
        // a null total gives an empty string.
        if (display == null || display.isEmpty()) {
            Double total = order.getGrandTotalVal();
            display = total != null ? String.format("%.2f", total) : "";
        }
        return display;
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvOrderTotal)
        TextView tvOrderTotal;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
