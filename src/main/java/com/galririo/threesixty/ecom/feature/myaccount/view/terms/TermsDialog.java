/*
 * Shows the terms of one module in a dialog. newInstance puts the module id in the arguments.
 * setUpDagger injects the presenter from the host activity's component and attaches this view, and
 * initData asks the presenter to load that module. The answer comes back through the TermsView
 * callbacks, which fill the texts, toggle the processing view or show an error toast.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.terms;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

/**
 * Shows the terms and conditions (or the disclaimer) kept in a content module.
 */
public class TermsDialog extends BaseDialogFragment implements TermsPresenter.TermsView {

    /**
     * Argument key shared by newInstance and initData.
     */
    private static final String MODULE_ID = "module_id";

    @Inject
    TermsPresenter mPresenter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    public static TermsDialog newInstance(String moduleId) {
        TermsDialog dialog = new TermsDialog();
        Bundle args = new Bundle();
        args.putString(MODULE_ID, moduleId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_terms;
    }

    /**
     * The shopping cart screen and the account screens each give their own component.
     */
    @Override
    protected void setUpDagger() {
        // The host activity must implement HasComponent, or this cast throws ClassCastException.
        Object component = ((HasComponent<?>) getActivity()).getComponent();
        // Any other component is cast to MyAccountComponent, so an activity that supplies a third
        // kind makes this throw.
        if (component instanceof ShoppingCartComponent) {
            ((ShoppingCartComponent) component).inject(this);
        } else {
            ((MyAccountComponent) component).inject(this);
        }
        mPresenter.setView(this);
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initData() {
        // A dialog made without newInstance has no arguments, loads nothing and stays empty.
        if (getArguments() != null) {
            mPresenter.loadTerms(getArguments().getString(MODULE_ID));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where injection never ran and mPresenter is still null.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // Unlike dismiss, this does not throw when the activity has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void renderTerms(String title, String content) {
        tvTitle.setText(title);
        // Null content shows an empty text; otherwise the content is parsed as HTML so its markup
        // renders as formatting.
        tvContent.setText(content != null ? Html.fromHtml(content) : "");
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
