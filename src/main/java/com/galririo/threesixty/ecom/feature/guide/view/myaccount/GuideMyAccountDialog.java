/*
 * Displays the tour text. initUI loads the step strings, initData passes their count to the
 * presenter, and the presenter calls back showStep or closeGuide as the container is tapped. The
 * presenter gets this view in setUpDagger and is released in onDestroy.
 */
package com.galririo.threesixty.ecom.feature.guide.view.myaccount;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideMyAccountView;

import javax.inject.Inject;

/**
 * The My Account tour shown once to Magento and LightSpeed users: each tap shows the next hint,
 * the last tap closes it.
 */
public class GuideMyAccountDialog extends BaseDialogFragment implements GuideMyAccountView {

    @BindView(R.id.tvGuideMessage)
    TextView tvGuideMessage;

    @Inject
    GuideMyAccountPresenter mPresenter;

    private String[] mSteps;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_my_account;
    }

    @Override
    protected void setUpDagger() {
        ((GalriRioApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // mPresenter is set only by the injection just above, so setView has to follow it.
        mPresenter.setView(this);
    }

    @Override
    protected void initUI() {
        mSteps = getResources().getStringArray(R.array.guide_my_account_steps);
    }

    @Override
    protected void initData() {
        // Needs mSteps from initUI; the presenter keeps step indexes below this length, which
        // keeps showStep inside the array.
        mPresenter.startGuide(mSteps.length);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is still null if the dialog is destroyed before injection
        // ran.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @OnClick(R.id.viewGuideContainer)
    public void onClickNext() {
        mPresenter.nextStep();
    }

    @Override
    public void showStep(int step) {
        tvGuideMessage.setText(mSteps[step]);
    }

    @Override
    public void closeGuide() {
        // A plain dismiss throws once the activity has saved its state; this form still lets the
        // last tap close the dialog.
        dismissAllowingStateLoss();
    }

    /**
     * The tour loads nothing and reports no errors, so these callbacks are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
