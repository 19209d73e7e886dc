/*
 * Relays between the search field, the suggestion list and GlobalSearchSuggestionPresenter. Every
 * edit of the field goes to the presenter, which answers through the GlobalSearchSuggestionView
 * methods that fill SearchSuggestionAdapter. Taps in the list come back through the adapter's
 * Callback. They end either in search(), which saves the keyword and posts a ProductEvent, or in a
 * product load whose result arrives in showProductDetail. The presenter is injected and attached
 * in setUpDagger, and initUI must have built mAdapter before the presenter's first answer, since
 * each view method writes to it.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.SearchSuggestionAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.SearchSuggestionRecyclerView;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;
import com.galririo.threesixty.ecom.model.product.SuggestionProductModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The search screen: with no text it lists the recent searches; while typing it suggests
 * keywords, products and categories. Searching a keyword opens the search results (event 5); a
 * suggested product opens its details (event 4).
 */
public class GlobalSearchWithSuggestionFragment extends BaseFragment implements
        GlobalSearchSuggestionView, SearchSuggestionAdapter.Callback, TextWatcher {

    /**
     * Argument key for the keyword to open with; the no-argument newInstance stores null under it.
     */
    private static final String KEY_KEYWORD = "keyword";

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.rcvSuggestion)
    SearchSuggestionRecyclerView rcvSuggestion;
    @BindView(R.id.tvNoRecentFound)
    TextView tvNoRecentFound;

    @Inject
    GlobalSearchSuggestionPresenter mPresenter;

    private SearchSuggestionAdapter mAdapter;

    public static GlobalSearchWithSuggestionFragment newInstance() {
        // A null keyword makes initDefaultData load recent searches instead of filling the field.
        return newInstance(null);
    }

    public static GlobalSearchWithSuggestionFragment newInstance(String keyword) {
        GlobalSearchWithSuggestionFragment fragment = new GlobalSearchWithSuggestionFragment();
        Bundle args = new Bundle();
        args.putString(KEY_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search_with_suggestion;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The fragment only posts on mEventBus (events 4 and 5) and never receives from it.
        return false;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come first: setView is called on the injected presenter, which is still
        // null before this line.
        getComponent(ProductComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // The toolbar switch happens only inside ProductCatalogueActivity; any other host keeps
        // its toolbar unchanged.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForSearch();
        }
        mAdapter = new SearchSuggestionAdapter(getContext(), this);
        rcvSuggestion.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvSuggestion.setAdapter(mAdapter);

        // Only the keyboard's search action is consumed; returning false for any other action
        // leaves it to the default handling.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed first, so "  shoes " searches "shoes" and a field of spaces reaches
                // search as "" and does nothing.
                search(edtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        // From here on every change to the field, including setText from code, reaches
        // afterTextChanged.
        edtSearch.addTextChangedListener(this);
    }

    @Override
    protected void initDefaultData() {
        // getArguments is null when the fragment was created without newInstance, and then the
        // recent searches are shown.
        String keyword = getArguments() == null ? null : getArguments().getString(KEY_KEYWORD);
        // TextUtils.isEmpty is true for both null and "", so either one loads the recent searches.
        if (TextUtils.isEmpty(keyword)) {
            mPresenter.loadRecentSearches();
        } else {
            // With a keyword, recent searches are not loaded here; setting the text fires
            // afterTextChanged once initUI has attached the watcher, and that asks for
            // suggestions.
            edtSearch.setText(keyword);
            // Puts the cursor after the last character, for example position 5 for "shoes".
            edtSearch.setSelection(keyword.length());
        }
    }

    @Override
    public void doOnBack() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
    }

    @OnClick(R.id.imvClear)
    public void onClickClear() {
        // Clearing the field fires afterTextChanged with "", which hands the empty string to the
        // presenter.
        edtSearch.setText(null);
    }

    @OnClick(R.id.imvBack)
    public void onClickBack() {
        // Asks the host to close the search screen and then restores the default toolbar; outside
        // ProductCatalogueActivity the tap does nothing.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).closeSearchFragment();
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
    }

    private void search(String keyword) {
        // Covers null and "" alike, for example a category suggestion whose name is empty.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword goes to the presenter before the results event is posted, so the save
        // request is made even though the screen moves on.
        mPresenter.validateAndSaveKeyword(keyword);
        ProductEvent event = new ProductEvent(5);
        event.setKeyword(keyword);
        mEventBus.post(event);
    }

    // --- text ---

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed like the search action, so "  red " and "red" make the same request; the
        // presenter chooses between suggestions and recent searches.
        mPresenter.loadSuggestionOrRecentSearches(s.toString().trim());
    }

    // --- view ---

    @Override
    public void loadRecentSearches(List<String> recentSearches) {
        mAdapter.notifyRecentDataSetChanged(recentSearches);
    }

    @Override
    public void showNoRecentFound() {
        tvNoRecentFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoRecentFound() {
        tvNoRecentFound.setVisibility(View.GONE);
    }

    @Override
    public void loadSuggestedProducts(List<String> keywords) {
        mAdapter.notifyProductDataSetChanged(keywords);
    }

    @Override
    public void loadSuggestedProductDetail(List<SuggestionProductModel> productModels) {
        mAdapter.notifyProductDetailDataSetChanged(productModels);
    }

    /**
     * A matched category shows under its name.
     */
    @Override
    public void loadSuggestedCategories(List<ProductBaseModel> categories) {
        // A null list goes to the adapter as null rather than as an empty list.
        if (categories == null) {
            mAdapter.notifyCategoryDataSetChanged(null);
            return;
        }
        // Only the title is copied into each item, and onClickToOpenSubCategory later searches
        // with that same name.
        List<SuggestedEcomModuleItemModel> items = new ArrayList<>();
        for (ProductBaseModel category : categories) {
            SuggestedEcomModuleItemModel item = new SuggestedEcomModuleItemModel();
            item.setCategoryName(category.getTitle());
            items.add(item);
        }
        mAdapter.notifyCategoryDataSetChanged(items);
    }

    @Override
    public void showProductDetail(ProductBaseModel productModel) {
        ProductEvent event = new ProductEvent(4);
        event.setProduct(productModel);
        mEventBus.post(event);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        // getActivity is null once the fragment is detached, and the error is then dropped without
        // a message.
        if (getActivity() != null) {
            MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
        }
    }

    // --- suggestions ---

    @Override
    public void onFillSearchKeyword(String keyword) {
        // setText fires afterTextChanged first, so suggestions are requested for the keyword
        // before search saves it and posts event 5.
        edtSearch.setText(keyword);
        search(keyword);
    }

    /**
     * A category suggestion searches for the category's name.
     */
    @Override
    public void onClickToOpenSubCategory(SuggestedEcomModuleItemModel category) {
        search(category.getCategoryName());
    }

    @Override
    public void onClickGotoProductDetail(SuggestionProductModel productModel) {
        // Only the id is sent; the loaded product comes back through showProductDetail, which
        // posts event 4.
        mPresenter.loadProduct(productModel.getId());
    }
}
