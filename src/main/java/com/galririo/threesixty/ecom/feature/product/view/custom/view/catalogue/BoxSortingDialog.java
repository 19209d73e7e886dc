/*
 * Shows the orders of a SortOptModel in a list dialog and reports the one picked. newInstance
 * stores the model in the fragment arguments, and initUI reads it back and feeds its orders to a
 * SortingOptionAdapterV2 that has this dialog as its callback. onSortOptionSelected then rewrites
 * the selected flag of every order in that same model, passes the model to the Callback, and
 * closes. The Callback is held only in a field, so setCallback has to be called on the instance
 * before a pick.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.view.adapter.sorting.SortingOptionAdapterV2;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

/**
 * The sort options of the catalogue and search results as a dialog. Picking one marks it as the only selected order, hands the sort options to the callback and closes.
 */
public class BoxSortingDialog extends BaseDialogFragment implements SortingOptionAdapterV2.Callback {

    private static final String KEY_SORT_OPT = "sort_opt";

    @BindView(R.id.rcvSorting)
    RecyclerView rcvSorting;

    private SortOptModel mSortOptModel;
    private Callback mCallback;

    public static BoxSortingDialog newInstance(SortOptModel sortOptModel) {
        BoxSortingDialog dialog = new BoxSortingDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SORT_OPT, sortOptModel);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_catalogue_box_sorting;
    }

    @Override
    protected void initUI() {
        // A dialog created without newInstance has no arguments, so the model is null and the
        // adapter is given null orders.
        mSortOptModel = getArguments() == null ? null
                : (SortOptModel) getArguments().getSerializable(KEY_SORT_OPT);

        SortingOptionAdapterV2 adapter = new SortingOptionAdapterV2(this);
        rcvSorting.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvSorting.setAdapter(adapter);
        adapter.notifyDataChanged(mSortOptModel == null ? null : mSortOptModel.getOrders());
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onSortOptionSelected(OrdersModel model) {
        if (mSortOptModel != null && mSortOptModel.getOrders() != null) {
            // Orders are matched by key, since their equality also compares the selected flag.
            String key = model.getKey();
            for (OrdersModel order : mSortOptModel.getOrders()) {
                // With keys price_asc and name, picking name sets name to true and price_asc to
                // false; an order with a null key is selected only when it is the very object
                // picked.
                order.setSelected(order == model || (key != null && key.equals(order.getKey())));
            }
            if (mCallback != null) {
                mCallback.onSortingSelected(mSortOptModel);
            }
        }
        // Runs even when there were no orders to update, so every pick closes the dialog.
        dismiss();
    }

    public interface Callback {

        void onSortingSelected(SortOptModel sortOptModel);
    }
}
