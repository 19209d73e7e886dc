/*
 * Shows a review form for a ProductBaseModel, along with the review settings and first name given
 * as arguments, and sends the answers to CreateReviewPresenter, for which this fragment is the
 * CreateReviewView. initDefaultData hands the arguments bundle to the presenter and starts
 * watching the layout for the soft keyboard. The presenter gets form additions and value changes
 * through the OptionSelectedCallback methods and gets media through AddedMediaEvent. The submit
 * button clears old error marks and asks the presenter to submit. Success appears in a dialog
 * whose callback removes this fragment and pops the back stack.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.events.review.ShowTermReviewEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateReviewView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting.ReviewFormBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting.TermsReviewDialog;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CreateProductReviewFragment extends BaseFragment
        implements CreateReviewView, OptionSelectedCallback {

    /**
     * CreateProductReviewFragment_ViewBinding fills these fields and its unbind nulls them, so
     * they are only valid while the layout is bound.
     */
    @BindView(R.id.boxReviewForm)
    ReviewFormBuilderView boxReviewForm;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.imvImage)
    ImageView imvImage;
    @BindView(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.scvWrapper)
    ScrollView scvWrapper;
    @BindView(R.id.viewRoot)
    RelativeLayout viewRoot;
    @BindView(R.id.btnSubmitReview)
    ImageView btnSubmitReview;

    @Inject
    CreateReviewPresenter mPresenter;

    /**
     * All three values go into a single bundle under "setting", "product" and "first_name", and
     * initDefaultData passes that bundle whole to mPresenter.getExtras; setting and product must
     * be Serializable.
     */
    public static CreateProductReviewFragment newInstance(ReviewSettingModel setting,
                                                          ProductBaseModel product,
                                                          String firstName) {
        Bundle bundle = new Bundle();
        CreateProductReviewFragment fragment = new CreateProductReviewFragment();
        bundle.putSerializable("setting", setting);
        bundle.putSerializable("product", product);
        bundle.putString("first_name", firstName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_product_review;
    }

    @Override
    protected void initUI() {
        setTitleBar(R.string.product_details_create_review_title);

        // Only ProductCatalogueActivity and RelatedProductActivity hosts get the create-review
        // toolbar; other hosts keep just the title.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateReview();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolBarForInitCreateReview();
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected void initDefaultData() {
        // This relies on setUpDagger having injected mPresenter already.
        mPresenter.getExtras(getArguments());
        checkKeyBoardListener();
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Keeping this one instance lets onDestroyView remove exactly the Runnable that postDelayed
     * queued.
     */
    private final Runnable showSubmitButton = () -> btnSubmitReview.setVisibility(View.VISIBLE);

    private void checkKeyBoardListener() {
        globalLayoutListener = () -> {
            // For example, a 2400px root and a 1300px viewRoot leave 1100px, which is above the
            // 600px that 200dp makes at density 3.0, so the keyboard is taken as shown.
            int heightDiff = viewRoot.getRootView().getHeight() - viewRoot.getHeight();
            // While the fragment is not added, the threshold drops to 0, so any positive gap hides
            // the button.
            if (heightDiff > dpToPx(200)) {
                //hide button when keyboard is shown
                btnSubmitReview.setVisibility(View.GONE);
            } else {
                //Show button with a short delay once the keyboard is gone
                btnSubmitReview.postDelayed(showSubmitButton, 100);
            }
        };

        // The listener fires on every global layout pass, so a keyboard with no layout change
        // means the button stays as last set.
        viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * The listener sits on the window's view tree and the delayed show on the main thread, both
     * outliving this screen's views: they go with them.
     */
    @Override
    public void onDestroyView() {
        View window = getActivity().getWindow().getDecorView();
        window.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        window.removeCallbacks(showSubmitButton);
        super.onDestroyView();
    }

    @Override
    public void doOnBack() {
        setTitleBar(R.string.product_details_create_review_title);

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateReview();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolBarForInitCreateReview();
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        // Both supported hosts inject from the same ProductComponent; setView then makes this
        // fragment the target of the presenter's view calls.
        if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof RelatedProductActivity) {
            getComponent(ProductComponent.class).inject(this);
        }
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void renderReviewInputForm(List<ReviewItemModel> mainReviews, String currency) {
        // Nothing is rendered for a null or empty list, so any earlier form stays in place.
        if (mainReviews == null || mainReviews.isEmpty()) {
            return;
        }

        boxReviewForm.renderForm(mainReviews, this, currency);
    }

    @Override
    public void renderProductView(ProductBaseModel product) {
        tvTitle.setText(product.getTitle());

        // The custom label is used only when the catalog display value is missing or blank and a
        // label exists; for example, a value of "  " with the label "New" shows "New".
        if ((product.getCatalogDisplay() == null
                || product.getCatalogDisplay().getList() == null
                || product.getCatalogDisplay().getList().getValue() == null
                || product.getCatalogDisplay().getList().getValue().trim().isEmpty())
                && product.getCustomLabel() != null) {
            tvCatalogDisplay.setText(product.getCustomLabel());
        } else {
            // Otherwise the raw value is shown, which can be blank, or null if the catalog display
            // or its list is missing; with value "  " and no label, "  " is shown.
            tvCatalogDisplay.setText(product.getCatalogDisplay() != null
                    && product.getCatalogDisplay().getList() != null
                    ? product.getCatalogDisplay().getList().getValue() : null);
        }

        UILUtils.displayProductImage(product.getImage(), imvImage);
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String errorMsg) {
        // A message dialog with no callback, so nothing runs here when it closes.
        MessageDialog.newInstance(getActivity(), errorMsg, null, true, null).show();
    }

    @Override
    public void onAddOption(Object input) {
        // Additions and value changes are the only option events that reach the presenter; the
        // other callbacks below are empty.
        mPresenter.onAddOption(input);
    }

    @Override
    public void onReplaceOption(Object oldInput, Object newInput) {

    }

    @Override
    public void onSwatchSelected() {

    }

    @Override
    public void onRemoveOption(Object input) {

    }

    @Override
    public void onNothingSelected(Object output) {

    }

    @Override
    public void onOptionValueChanged(Object key, Object value) {
        mPresenter.onOptionValueChanged(key, value);
    }

    /**
     * Both are empty, so when the presenter asks to disable or enable submission nothing visible
     * changes; in this class the button's visibility is set only by the keyboard listener.
     */
    @Override
    public void disableSubmitButton() {

    }

    @Override
    public void enableSubmitButton() {

    }

    @Override
    public void showSuccessDialog(String message) {
        // Closing the screen is left to the dialog's callback rather than done straight away, so
        // the fragment stays while the success message is up.
        MessageDialog.Callback callback = () -> {
            // Removes this fragment and also pops the top back stack entry; both steps are
            // asynchronous and run after the callback returns.
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();
            getActivity()
                    .getSupportFragmentManager()
                    .popBackStack();
        };
        MessageDialog.newInstance(getActivity(), message, null, false, callback).show();
    }

    @Override
    public void showError(List<ReviewItemModel> errorViews) {
        // The form marks the failing fields and returns a y offset, and the scroll view moves
        // there to bring them into view.
        int viewY = boxReviewForm.showViewInError(errorViews);
        scvWrapper.smoothScrollTo(0, viewY);
    }

    @Subscribe
    public void onEvent(AddedMediaEvent event) {
        // The AddedMediaEvent goes straight to the presenter without any check here.
        mPresenter.addMedia(event);
    }

    @Subscribe
    public void onEvent(ShowTermReviewEvent event) {
        // An event without a ReviewItemModel is ignored; otherwise that item's HTML content opens
        // in a child dialog tagged "term_review_dialog".
        if (event.getReviewItemModel() != null) {
            TermsReviewDialog dialog =
                    TermsReviewDialog.newInstance(event.getReviewItemModel().getHtmlContent());
            dialog.show(getChildFragmentManager(), "term_review_dialog");
        }
    }

    @OnClick(R.id.btnSubmitReview)
    public void onClickSubmit() {
        // Old error marks are cleared before submitting, so any that show afterwards come from
        // this attempt.
        boxReviewForm.clearError();
        mPresenter.submitReview();
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
    }

    private float dpToPx(int dp) {
        // At density 3.0, 200dp becomes 600px; when the fragment is not attached this returns 0.
        if (isAdded() && getResources() != null) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        } else {
            return 0f;
        }
    }
}
