/*
 * Shows the signed-in user's orders or quotes in a scrolling list. It offers pull-to-refresh, a
 * sort spinner, a filter dialog and paging that loads more orders while scrolling. All loading,
 * sorting and filtering goes through the injected presenter, which calls back through the view
 * methods here (render, loading, refresh and login-navigation hooks). initDefaultData wires the
 * presenter, adapter and scroll listener, then requests the first page and builds the sort
 * options. The scroll listener sets the loading flag and hideLoading clears it, which limits
 * next-page requests to one at a time. Event-bus handlers restore the title and refresh statuses
 * after returning from order details, and reload after a successful login.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.dialog.SelectableFilterDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.MagentoOrderListAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MagentoOrderListFragment extends BaseFragment
        implements MagentoOrderListView, SwipeRefreshLayout.OnRefreshListener,
        MagentoOrderListAdapterV2.Callback {

    @BindView(R.id.orderListBottomBar)
    View orderListBottomBar;
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.order_list_pull_to_refresh)
    SwipeRefreshLayout pullToRefreshLayout;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.spnMyOrderListSortBy)
    Spinner spnSortBy;
    @BindView(R.id.viewLoadMore)
    View viewLoadMore;
    @BindView(R.id.imvFilterMyOrderList)
    ImageView imvFilterMyOrderList;
    @BindView(R.id.sort_time_icon)
    ImageView imvSortTimeIcon;
    @BindView(R.id.sort_total_icon)
    ImageView imvSortTotalIcon;
    @BindView(R.id.order_total_title)
    TextView tvTotalLabel;
    @BindView(R.id.header_bar)
    RelativeLayout lnListTitle;

    private LinearLayoutManager mLayoutManager;
    private MagentoOrderListAdapterV2 mOrderListAdapterV2;

    private Animation mFadeIn;
    private Animation mFadeOut;

    /**
     * Sort choices in spinner order; the spinner position is passed straight to the presenter, so
     * index 0 is newest, 1 is oldest, and 2 and 3 are the price sorts when present.
     */
    private List<CheckableOption> checkableOptions = new ArrayList<>();
    private SortByAdapter sortByOptionsAdapter;
    private Snackbar mSnackbar;

    /**
     * Boxed flag that stays null until renderQuoteModeView or renderNormalView runs; the
     * back-from-details handler reads it to pick the title.
     */
    private Boolean isQuoteMode;

    @Inject
    MagentoOrderListPresenter mPresenter;

    /**
     * How many rows before the end of the list trigger a next-page request; for example, with 30
     * items and row 18 last visible, 30 <= 18 + 12, so a load fires.
     */
    private int visibleThreshold = 12;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set true once a next-page request fires from scrolling and cleared by hideLoading, so each
     * page is requested only once while scrolling continues.
     */
    private boolean loading;

    @Override
    public void renderOrderList(List<IOrderModel> list) {
        // The filter icon becomes visible only after a list has been rendered.
        mOrderListAdapterV2.notifyDataSetChanged(list);
        imvFilterMyOrderList.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list_v2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        pullToRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void doOnBack() {
        super.doOnBack();

        ((MyAccountActivity) getActivity()).enableDisableImageShare(false);
        setTitleBar(getString(R.string.my_account_orders_title));
    }

    @Override
    protected void initDefaultData() {
        GAUtils.getInstance().trackScreen("Order list");
        FirebaseTrackerUtils.getInstance().trackScreen("Order list");

        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        // The view must be attached before any presenter call below, so that its callbacks reach
        // this fragment.
        mPresenter.setView(this);
        if (getBaseActivity() != null) {
            mPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }

        // Prices are shown by default when no business setting is available; otherwise the setting
        // decides, and the adapter receives the result.
        boolean showPrice = true;
        if (getBaseActivity().getBusinessSetting() != null) {
            showPrice = getBaseActivity().getBusinessSetting().getShowPrice();
        }

        mOrderListAdapterV2 = new MagentoOrderListAdapterV2(getActivity(), this, showPrice);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvOrders.setLayoutManager(mLayoutManager);
        // The listener drives both bottom-bar fading and paging, and reads mLayoutManager, so the
        // manager is set first.
        rvOrders.addOnScrollListener(onScrollListener);

        rvOrders.setAdapter(mOrderListAdapterV2);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.ORDER_LIST);

        // The first page is requested before the sort spinner exists; the spinner usually reports
        // its initial position 0 once laid out, which also reaches presenter.onSelectSort.
        loadOrderList();
        // The order matters: the option list must be filled before the adapter wraps it, and the
        // adapter must exist before the spinner receives it.
        setupSortBySpinnerValues();
        setupSortBySpinnerAdapter();
        setupSpinnerSortBy();

        lnListTitle.setVisibility(View.GONE);
    }

    @Override
    public void displayMessage(String msg) {
        // A toast is skipped once the fragment is detached or its activity is finishing, because
        // no valid context is left to show it.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRefreshView() {
        pullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefreshView() {
        pullToRefreshLayout.setRefreshing(false);
    }

    @Override
    public void renderQuoteModeView() {
        // Quotes have no total, so both the total label and its sort icon are removed from the
        // layout.
        tvTotalLabel.setVisibility(View.GONE);
        imvSortTotalIcon.setVisibility(View.GONE);
        isQuoteMode = true;
        setTitleBar(getString(R.string.checkout_label_my_quote));
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @Override
    public void renderNormalView() {
        tvTotalLabel.setVisibility(View.VISIBLE);
        // The total sort icon is INVISIBLE rather than GONE, so it keeps its space in the header
        // while hidden.
        imvSortTotalIcon.setVisibility(View.INVISIBLE);
        isQuoteMode = false;
        setTitleBar(getString(R.string.my_account_orders_title));
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @Override
    public void showMagentoLogin() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_LOGIN);
    }

    @Override
    public void showGalriRioLogin() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void notifyChangedOrderList(List<IOrderModel> orderList) {
        mOrderListAdapterV2.notifyDataSetChanged(orderList);
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        // This also ends the load-more snackbar and clears the paging flag, which lets the next
        // scroll request another page.
        viewProcessing.hide();
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
        loading = false;
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity; the adapter, dialogs and toasts here all take their
        // context from this method.
        return getActivity();
    }

    @Override
    public void showLoadingMore() {
        // The indefinite snackbar stays on screen until hideLoading dismisses it through the
        // stored mSnackbar reference.
        mSnackbar = Snackbar.make(viewLoadMore, R.string.my_account_orders_label_load_more, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = mSnackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#000000"));
        mSnackbar.show();
    }

    @OnClick(R.id.imvFilterMyOrderList)
    public void onClickFilter() {
        // The dialog opens with the presenter's current filter options, and both buttons hand the
        // edited list back to the presenter.
        SelectableFilterDialog.newInstance(getContext(),
                mPresenter.getFilterOption(),
                new SelectableFilterDialog.Callback() {
                    @Override
                    public void onClickShowAll(List<CheckableOption> options) {
                        mPresenter.onShowAll(options);
                    }

                    @Override
                    public void onClickFilter(List<CheckableOption> options) {
                        mPresenter.onFilter(options);
                    }
                }).show();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshMagentoOrderList();
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // After returning from order details, the back target is reset to the list so the next
        // back press belongs to it, and the presenter refreshes statuses that may have changed
        // there.
        if (event.views == BackedViews.MAGENTO_ORDER_DETAILS) {
            getBaseActivity().setBackFromView(BackedViews.ORDER_LIST);
            setTitleBar(getString(R.string.my_account_orders_title));

            mPresenter.updateOrderStatus();
        } else if (event.views == BackedViews.GALRIRIO_ORDER_DETAILS) {
            getBaseActivity().setBackFromView(BackedViews.ORDER_LIST);
            // Returning from these details picks the title by quote mode, unlike the other order
            // type, which always uses the orders title.
            if (isQuoteMode) {
                setTitleBar(getString(R.string.checkout_label_my_quote));
            } else {
                setTitleBar(getString(R.string.my_account_orders_title));
            }
            mPresenter.updateOrderStatus();
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Only a successful login reloads the list; every other login event is ignored.
        switch (event) {
            case LOGIN_SUCCESS:
                loadOrderList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReachLastProduct() {
        // While a filter is active, reaching the end requests nothing, so paging applies only to
        // the unfiltered list.
        if (!mPresenter.isFilter()) {
            mPresenter.loadMagentoOrderNextPage();
        }
    }

    private void setupSpinnerSortBy() {
        spnSortBy.setAdapter(sortByOptionsAdapter);

        spnSortBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The raw position is forwarded, so it depends on checkableOptions keeping the
                // index order set up below.
                mPresenter.onSelectSort(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadOrderList() {
        mPresenter.loadMagentoOrderList();
    }

    private void setupSortBySpinnerValues() {
        // Newest first starts checked and occupies index 0.
        checkableOptions.add(0, new CheckableOption(getString(R.string.newest_first_text), true));
        checkableOptions.add(1, new CheckableOption(getString(R.string.oldest_first_text), false));

        BusinessSettingModel settingModel = getBaseActivity().getBusinessSetting();
        if (settingModel != null) {
            // The two price sorts are added only when a business setting exists and it is not in
            // quote-request mode; otherwise the spinner offers just two choices.
            if (!settingModel.isQuoteRequest()) {
                checkableOptions.add(2, new CheckableOption(getString(R.string.lowest_price_first_text), false));
                checkableOptions.add(3, new CheckableOption(getString(R.string.highest_price_first_text), false));
            }
        }
    }

    private void setupSortBySpinnerAdapter() {
        sortByOptionsAdapter = new SortByAdapter(getActivity(),
                R.layout.spinner_simple_checkable_item_1,
                R.layout.app_bottom_bar_spinner_item,
                checkableOptions);
        sortByOptionsAdapter.setDropDownViewResource(R.layout.spinner_simple_checkable_item_1);
    }

    /**
     * Uses two layouts: displayRes for the collapsed spinner, with the text prefixed by the sort
     * label, and res for drop-down rows, which show a check mark. Each call inflates a new view
     * instead of reusing convertView.
     */
    private class SortByAdapter extends ArrayAdapter {
        List<CheckableOption> items;
        int res = 0;
        int displayRes = 0;

        SortByAdapter(Context context, int res, int displayRes, List items) {
            super(context, res, items);
            this.items = items;
            this.res = res;
            this.displayRes = displayRes;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int pos) {
            return items == null ? null : items.get(pos);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckableOption item = this.items.get(position);

            TextView cTextView = (TextView) createView(parent);

            if (item != null) {
                String sortBy = getString(R.string.sort_text);
                // The collapsed spinner shows the sort label, a space, then the option, so the
                // current choice reads as a single phrase.
                cTextView.setText(sortBy + " " + item.getOption());
            }

            return cTextView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            CheckableOption item = this.items.get(position);

            CheckedTextView cTextView = (CheckedTextView) this.createDropDownView(parent);

            if (item != null) {

                // The check mark comes from the option's own checked flag, not from the spinner's
                // current selection.
                cTextView.setChecked(item.isChecked());

                cTextView.setText(item.getOption() + "     ");

                // ColorStateList uses the first entry whose states match. An activated row is
                // black; an unchecked one is black; a checked, non-activated row gets the
                // checked-state colour.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_activated}, // activated
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                };

                int[] colors = new int[]{
                        Color.BLACK,
                        Color.BLACK,
                        getContext().getResources().getColor(R.color.spinner_color_checked_state)
                };

                ColorStateList textColors = new ColorStateList(states, colors);

                cTextView.setTextColor(textColors);

            }
            return cTextView;
        }

        private View createDropDownView(ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(res, parent, false);
        }

        private View createView(ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(displayRes, parent, false);
        }
    }

    long lastReach = 0l;

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The bottom bar fades in when scrolling stops and fades out during dragging or
            // settling. The visibility checks stop the animation from restarting on every state
            // change.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //Show bottom bar
                if (orderListBottomBar.getVisibility() != View.VISIBLE) {
                    orderListBottomBar.setVisibility(View.VISIBLE);
                    // Any running fade is cleared first so the two animations don't overlap on
                    // quick state changes.
                    orderListBottomBar.clearAnimation();
                    orderListBottomBar.startAnimation(mFadeIn);
                }
            } else {
                // Hide bottom bar
                if (orderListBottomBar.getVisibility() == View.VISIBLE) {
                    orderListBottomBar.setVisibility(View.GONE);
                    orderListBottomBar.clearAnimation();
                    orderListBottomBar.startAnimation(mFadeOut);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Both values are refreshed on every scroll event, so the threshold test uses the
            // current adapter size, including pages appended since the last check.
            totalItemCount = mLayoutManager.getItemCount();
            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                // Load more
                onReachLastProduct();
                // Set after the request is made, and set even when a filter skips the request, so
                // only hideLoading re-enables paging.
                loading = true;
            }
        }
    };
}
