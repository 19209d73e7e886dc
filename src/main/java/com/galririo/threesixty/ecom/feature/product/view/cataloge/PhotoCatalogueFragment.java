/*
 * Shows one level of a catalogue. With a category in its arguments it draws that category at once;
 * without one it runs a use case for the module's catalogue and draws the root category it
 * returns. initUI picks the adapter once, from the host activity's type: TextBaseAdapter under
 * TextCatalogueActivity, which gets only the category's products, and PhotoBaseAdapter otherwise,
 * which gets the whole category. Choosing a category pushes a new instance for it onto the back
 * stack, and both use cases are unsubscribed in onDestroy.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.PhotoBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.TextBaseAdapter;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The catalogue of a photo (PRODUCT_CATALOG) or text (PRODUCT_CATALOG_TEXT_BASE) module, read
 * from the phone: a category's sub-categories and products as photos, or its products as text
 * rows in the text catalogue. A category opens on top of its parent; a product opens its details
 * in the catalogue activity (event 4).
 */
public class PhotoCatalogueFragment extends BaseFragment implements PhotoBaseAdapter.Callback,
        TextBaseAdapter.Callback {

    /**
     * Argument keys written in newInstance and read back in initDefaultData.
     */
    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_CATEGORY = "category";

    @Inject
    @Named("getPhotoBaseUseCase")
    BaseUseCase mGetPhotoBaseUseCase;
    @Inject
    @Named("getTextBaseUseCase")
    BaseUseCase mGetTextBaseUseCase;
    @Inject
    PhotoModelDataMapper mPhotoModelDataMapper;

    /**
     * Only one of these is created, in initUI, and the other stays null. Later code tests
     * mTextAdapter != null to tell which mode is active.
     */
    private PhotoBaseAdapter mPhotoAdapter;
    private TextBaseAdapter mTextAdapter;

    /**
     * Without a category the module's root category is loaded.
     */
    public static PhotoCatalogueFragment newInstance(String moduleId, PhotoCategoryModel category) {
        PhotoCatalogueFragment fragment = new PhotoCatalogueFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MODULE_ID, moduleId);
        // A null category is stored as null and read back as null, which sends initDefaultData
        // down the use case path.
        args.putSerializable(KEY_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_catalogue;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    /**
     * Requires the host activity to implement HasComponent<ProductComponent>; any other host fails
     * here with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setUpDagger() {
        ((HasComponent<ProductComponent>) getActivity()).getComponent().inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        // There is no presenter; loading goes straight through the injected use cases.
        return null;
    }

    @Override
    protected void initUI() {
        RecyclerView rcvProduct = getView().findViewById(R.id.rcvProduct);
        rcvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter depends on the host activity, not on the arguments, so the same category
        // renders differently under different hosts.
        if (getActivity() instanceof TextCatalogueActivity) {
            mTextAdapter = new TextBaseAdapter(getContext());
            mTextAdapter.setCallback(this);
            rcvProduct.setAdapter(mTextAdapter);
        } else {
            mPhotoAdapter = new PhotoBaseAdapter(getContext(), this);
            rcvProduct.setAdapter(mPhotoAdapter);
        }
    }

    @Override
    protected void initDefaultData() {
        PhotoCategoryModel category = (PhotoCategoryModel) getArguments().getSerializable(KEY_CATEGORY);
        if (category != null) {
            renderCategory(category);
            return;
        }
        ProductFilterBiz filter = new ProductFilterBiz();
        filter.setModuleId(getArguments().getString(KEY_MODULE_ID));
        // Picks the use case that matches the adapter, so it relies on initUI having already run.
        BaseUseCase useCase = mTextAdapter != null ? mGetTextBaseUseCase : mGetPhotoBaseUseCase;
        useCase.setParameter(filter);
        useCase.execute(new DefaultSubscriber<PhotoCatalogueBiz>() {
            @Override
            public void onNext(PhotoCatalogueBiz catalogue) {
                // The result can arrive after the fragment is detached; the isAdded() check stops
                // rendering into a fragment with no host.
                if (catalogue != null && isAdded()) {
                    renderCategory(mPhotoModelDataMapper.transform(catalogue.getRootCategory()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are unsubscribed, whichever one was executed.
        mGetPhotoBaseUseCase.unsubscribe();
        mGetTextBaseUseCase.unsubscribe();
    }

    private void renderCategory(PhotoCategoryModel category) {
        setTitleBar(category.getName());
        if (mTextAdapter != null) {
            mTextAdapter.notifyDataSetChanged(category.getProductBaseModels());
        } else {
            mPhotoAdapter.notifyDataSetChanged(category);
        }
    }

    @Override
    public void onSelectCategory(PhotoCategoryModel categoryModel) {
        String tag = PhotoCatalogueFragment.class.getName();
        // replace plus addToBackStack means Back returns to the parent category's fragment.
        // moduleId is null because a non-null category skips the module load.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, newInstance(null, categoryModel), tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Wish list actions do nothing here: no product is ever reported as in the list, and add and
     * remove are empty.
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
        // Adding to cart is routed to the product details instead.
        onViewProductDetails(model);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel model) {
        ProductEvent event = new ProductEvent(4);
        event.setProduct(model);
        mEventBus.post(event);
    }
}
