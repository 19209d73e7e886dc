package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The sort bar of the catalogue and search results: it shows the current sort order. A tap opens
 * the sort dialog (handled by the screen); a sort picked here goes to the callback.
 */
public class BoxSortingView extends CustomView {

    @BindView(R.id.tvSortLabel)
    TextView tvSortLabel;

    private Callback mCallback;

    public BoxSortingView(Context context) {
        super(context);
    }

    public BoxSortingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSortingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_sorting_view;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Shows the selected order of the sort options, or the first when none is selected.
     */
    public void renderCurrentSortOpt(SortOptModel sortOptModel) {
        if (sortOptModel == null || sortOptModel.getOrders() == null
                || sortOptModel.getOrders().isEmpty()) {
            tvSortLabel.setText(null);
            return;
        }
        OrdersModel current = sortOptModel.getOrders().get(0);
        for (OrdersModel order : sortOptModel.getOrders()) {
            if (order.isSelected()) {
                current = order;
                break;
            }
        }
        tvSortLabel.setText(current.getName());
    }

    /**
     * Shows a sort of the fixed list (default, price, name) and hands it on.
     */
    public void selectSorting(SortingModel sortingModel) {
        tvSortLabel.setText(sortingModel.getLabelSelected());
        if (mCallback != null) {
            mCallback.onSortingSelected(sortingModel);
        }
    }

    public interface Callback {

        void onSortingSelected(SortingModel sortingModel);
    }
}
