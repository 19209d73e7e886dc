/*
 * Hosts the filter screen in a dialog that inflates its own layout, binds its views, and hands the
 * FilterCallback to the BoxFilterView. show stores the selected and non-selected groups, schedules
 * drawing them 100 ms later on a Handler, and then shows the dialog; notifyDataChanged redraws at
 * once. Each draw rebuilds the box view and enables clear-all only when some filter is selected.
 * Back presses and outside touches cannot cancel the dialog.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.List;

public class FilterDialog extends Dialog {

    @BindView(R.id.boxFilterView)
    BoxFilterView boxFilterView;

    @BindView(R.id.tvClearAll)
    View tvClearAll;

    @BindView(R.id.viewLoading)
    View viewLoading;

    @BindView(R.id.viewLoading2)
    View viewLoading2;

    private Handler mHandler;
    /**
     * Runs on the Handler's thread: it shows the loading views, rebuilds the boxes from the stored
     * lists, then hides the loading views again.
     */
    private Runnable mRunnableBuildData = () -> {
        showLoading();
        drawData();
        hideLoading();
    };
    private List<LayerNavigationModel> mSelectedData;
    private List<LayerNavigationModel> mNonSelectedData;

    public FilterDialog(Context context) {
        // Uses a light Holo dialog theme with no action bar and a minimum width.
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        initLayout();
    }

    public FilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    public FilterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    public static FilterDialog newInstance(Context context, FilterCallback callback) {
        FilterDialog dialog = new FilterDialog(context);
        // addCallback relies on initLayout, run by the constructor, having already bound
        // boxFilterView.
        dialog.addCallback(callback);

        return dialog;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending delayed build so that it does not run after the dialog leaves its
        // window. mHandler is still null if show was never called.
        if (mHandler != null) mHandler.removeCallbacks(mRunnableBuildData);
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.tvClearAll)
    public void onClickClearAll() {
        boxFilterView.clearAll();
    }

    @OnClick(R.id.tvDone)
    public void onClickDone() {
        dismiss();
    }

    public void show(List<LayerNavigationModel> selectedData,
                     List<LayerNavigationModel> nonSelectedData) {
        mSelectedData = selectedData;
        mNonSelectedData = nonSelectedData;
        // Build the filter boxes shortly after the dialog is shown
        if (mHandler == null) {
            // The Handler is tied to the looper of the thread that first calls show.
            mHandler = new Handler();
        } else {
            // A second show before the first build has run drops the earlier post, so only one
            // build runs, using the latest lists.
            mHandler.removeCallbacks(mRunnableBuildData);
        }
        mHandler.postDelayed(mRunnableBuildData, 100);
        // The dialog appears right away, and the boxes are filled in once the delay has passed.
        super.show();
    }

    public void notifyDataChanged(List<LayerNavigationModel> selectedData,
                                  List<LayerNavigationModel> nonSelectedData) {
        mSelectedData = selectedData;
        mNonSelectedData = nonSelectedData;
        // Unlike show, this draws immediately and without the loading views.
        drawData();
    }

    public void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
        viewLoading2.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        viewLoading.setVisibility(View.GONE);
        viewLoading2.setVisibility(View.GONE);
    }

    private void drawData() {
        boxFilterView.build(mSelectedData, mNonSelectedData);
        // With one or more selected groups clear-all is enabled; with a null or empty list it is
        // disabled.
        if (mSelectedData == null || mSelectedData.isEmpty()) {
            tvClearAll.setEnabled(false);
        } else {
            tvClearAll.setEnabled(true);
        }
    }

    private void initLayout() {
        // Android requires window features to be requested before setContentView and throws
        // otherwise, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_catalogue_filter_view);
        // Passing the dialog as both target and source makes the lookups search the dialog
        // window's decor view.
        ButterKnife.bind(this, this);
        // Only dismiss, called from the close and done buttons or from outside this class, closes
        // the dialog.
        setCancelable(false);
    }

    private void addCallback(FilterCallback callback) {
        boxFilterView.setCallback(callback);
    }
}
