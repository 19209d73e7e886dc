/*
 * setUpDagger injects the presenter and attaches it to this full-screen dialog. initUI wires the
 * result list and the keyboard's search key. initData runs a first search when a keyword was
 * passed in. The presenter answers through the view methods to fill the list, toggle the empty
 * message and loading overlay, report errors and offer sort choices, and a chosen sort goes back
 * to it. Result taps arrive through the adapter callback: both cart and details post a product
 * event on the default bus and close the dialog.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.common.SortingDataManager;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.PhotoBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.PhotoBaseSearchAdapter;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The product search of the GALRIRIO photo and text catalogues, as a full-screen dialog: a
 * keyword search, its results with a sort choice (default, price, name), and a tap that opens a
 * product's details (event 4).
 */
public class GlobalSearchFragment extends BaseDialogFragment implements GalriRioGlobalSearchView,
        PhotoBaseAdapter.Callback {

    /**
     * Arguments key for the starting keyword. Null or empty opens an empty box and starts no
     * search.
     */
    private static final String KEY_KEYWORD = "keyword";

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.rcvProduct)
    RecyclerView rcvProduct;
    @BindView(R.id.tvNoProductFound)
    TextView tvNoProductFound;
    @BindView(R.id.viewProcessing)
    View viewProcessing;

    /**
     * Set only by injection in setUpDagger. It stays null before that, which is why onDestroy
     * checks it.
     */
    @Inject
    GalriRioGlobalSearchPresenter mPresenter;

    /**
     * Created in initUI. The render callbacks rely on initUI having run first.
     */
    private PhotoBaseSearchAdapter mAdapter;

    public static GlobalSearchFragment newInstance() {
        // Passes a null keyword, so initData starts no search.
        return newInstance(null);
    }

    public static GlobalSearchFragment newInstance(String keyword) {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        Bundle args = new Bundle();
        args.putString(KEY_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search;
    }

    /**
     * The host activity must implement HasComponent of ProductComponent, or the cast throws
     * ClassCastException. The cast is unchecked because of generic erasure, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setUpDagger() {
        ((HasComponent<ProductComponent>) getActivity()).getComponent().inject(this);
        // Must follow injection: only then is mPresenter non-null. Attaching the view lets results
        // come back to the render methods.
        mPresenter.setView(this);
    }

    @Override
    protected void initUI() {
        // This fragment is the adapter's callback, so taps on results reach the methods at the
        // end.
        mAdapter = new PhotoBaseSearchAdapter(getContext(), this);
        rcvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvProduct.setAdapter(mAdapter);

        // Only the keyboard's search action is consumed. Returning false for other actions leaves
        // them to the editor's default handling.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // Both null and "" skip the prefill and the initial search.
        String keyword = getArguments() == null ? null : getArguments().getString(KEY_KEYWORD);
        if (!TextUtils.isEmpty(keyword)) {
            edtSearch.setText(keyword);
            search();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if setUpDagger never ran. In that case there is nothing to
        // destroy.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    private void search() {
        // The text is trimmed first. For example, "  lamp " searches "lamp", and "   " becomes "",
        // so no request is sent.
        String keyword = edtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter.search(keyword);
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.imvSort)
    public void onClickSort() {
        // The presenter knows the current sort type and calls back showSortDialog with it.
        mPresenter.showSortDialog();
    }

    // --- view ---

    @Override
    public void renderSearchResult(List<ProductBaseModel> productBaseModels) {
        // Passes the list to the adapter's overload that replaces its items and refreshes.
        mAdapter.notifyDataSetChanged(productBaseModels);
    }

    @Override
    public void finishRenderSearchResult(boolean isEmpty) {
        // The two views are toggled together so exactly one shows: true shows the message and
        // hides the list.
        tvNoProductFound.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rcvProduct.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * The sort types are those of the search sorting list: 0 default, 1 and 2 price, 3 and 4 name.
     */
    @Override
    public void showSortDialog(int selectedSortType) {
        // The options are rebuilt on each call for global-search mode, with both flags set to
        // true.
        final List<SortingModel> sortings = SortingDataManager.makeList(getContext(),
                SortingDataManager.Mode.GLOBAL_SEARCH, true, true);
        String[] labels = new String[sortings.size()];
        // The selection defaults to the first entry when no type matches. If several match, the
        // last one wins. For example, if the third entry's type equals selectedSortType, checked
        // becomes 2.
        int checked = 0;
        for (int index = 0; index < sortings.size(); index++) {
            labels[index] = sortings.get(index).getLabel();
            if (sortings.get(index).getFinalSortType() == selectedSortType) {
                checked = index;
            }
        }
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // The presenter receives the chosen entry's sort type, not its list index. The
                    // dialog closes after a single pick.
                    mPresenter.sortProductList(sortings.get(which).getFinalSortType());
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void showLoading() {
        viewProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // getActivity is null once detached. The message is then skipped, which also avoids
        // getString failing without a context.
        if (getActivity() != null) {
            MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
        }
    }

    // --- results ---

    @Override
    public void onSelectCategory(PhotoCategoryModel categoryModel) {
    }

    /**
     * Wish-list state isn't kept here: every item reports not in the list, and the add, remove and
     * category callbacks do nothing.
     */
    @Override
    public boolean isInWishList(ProductBaseModel model) {
        return false;
    }

    @Override
    public void onAddToWishList(ProductBaseModel model) {
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel model) {
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel model) {
        // A cart tap opens the product details instead of adding to a cart.
        onViewProductDetails(model);
    }

    /**
     * The product's details open in the catalogue activity; the search closes.
     */
    @Override
    public void onViewProductDetails(ProductBaseModel model) {
        // The event goes through EventBus.getDefault() with the product attached, and is posted
        // before the dialog is dismissed.
        ProductEvent event = new ProductEvent(4);
        event.setProduct(model);
        EventBus.getDefault().post(event);
        dismiss();
    }
}
