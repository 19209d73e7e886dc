/*
 * Lists an order's products behind a share button that stays disabled until a product is selected,
 * then passes that product's text to the system share chooser. newInstance copies the product list
 * into the arguments bundle. initUI reads the list back and wires the adapter's selection callback
 * to mSelected and to the button state. onClickShare then reads mSelected.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.SelectProductToShareAdapter;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one product of an order and share its link.
 */
public class MagentoSelectProductToShareDialog extends BaseDialogFragment {

    /**
     * Bundle key that newInstance writes the list under and initUI reads it from.
     */
    private static final String PRODUCTS = "products";

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.btnShare)
    Button btnShare;

    private MagentoOrderProductItemV2Model mSelected;

    public static MagentoSelectProductToShareDialog newInstance(List<MagentoOrderProductItemV2Model> products) {
        MagentoSelectProductToShareDialog dialog = new MagentoSelectProductToShareDialog();
        Bundle args = new Bundle();
        // Copying into a new ArrayList gives putSerializable a Serializable list whatever List
        // type the caller passed; a null list is stored as an empty one.
        args.putSerializable(PRODUCTS, new ArrayList<>(products != null ? products : new ArrayList<>()));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_product_to_share;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initUI() {
        List<MagentoOrderProductItemV2Model> products = getArguments() != null
                ? (List<MagentoOrderProductItemV2Model>) getArguments().getSerializable(PRODUCTS) : null;
        // Stays disabled until the adapter reports a selection, so a tap normally finds mSelected
        // set.
        btnShare.setEnabled(false);
        rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProducts.setAdapter(new SelectProductToShareAdapter(getActivity(), products, (model, isSelected) -> {
            // Deselecting clears mSelected and disables the button again; the last reported
            // selection wins.
            mSelected = isSelected ? model : null;
            btnShare.setEnabled(isSelected);
        }));
    }

    /**
     * The product's link is shared; a product without one shares its name.
     */
    @OnClick(R.id.btnShare)
    public void onClickShare() {
        if (mSelected == null) {
            return;
        }
        String text = !TextUtils.isEmpty(mSelected.getProductUrl()) ? mSelected.getProductUrl() : mSelected.getName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // If the chooser cannot start, the dialog stays open and a toast is shown; the dialog is
        // dismissed only after the chooser has started.
        try {
            startActivity(Intent.createChooser(share, getString(R.string.product_share)));
            dismissAllowingStateLoss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.product_share_error_could_not_share), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        dismissAllowingStateLoss();
    }
}
