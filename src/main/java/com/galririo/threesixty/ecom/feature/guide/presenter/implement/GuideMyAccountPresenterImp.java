/*
 * Tracks a position within a fixed number of tour steps and tells the view either to show a step
 * or to close. setView must come before startGuide, and nextStep counts on from the step set by
 * startGuide.
 */
package com.galririo.threesixty.ecom.feature.guide.presenter.implement;

import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideMyAccountView;

/**
 * Shows the steps in order; a tap on the last one closes the tour.
 */
public class GuideMyAccountPresenterImp extends BasePresenter implements GuideMyAccountPresenter {

    private GuideMyAccountView mView;
    private int mStepCount;
    private int mCurrentStep;

    @Override
    public void setView(GuideMyAccountView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void startGuide(int stepCount) {
        mStepCount = stepCount;
        mCurrentStep = 0;
        // A count of zero or less closes the tour at once, without showing any step.
        if (mStepCount > 0) {
            mView.showStep(mCurrentStep);
        } else {
            mView.closeGuide();
        }
    }

    @Override
    public void nextStep() {
        // With three steps: startGuide shows 0, two taps show 1 and 2, and the third tap raises
        // mCurrentStep to 3, which is not below 3, so the view closes.
        mCurrentStep++;
        if (mCurrentStep < mStepCount) {
            mView.showStep(mCurrentStep);
        } else {
            mView.closeGuide();
        }
    }
}
