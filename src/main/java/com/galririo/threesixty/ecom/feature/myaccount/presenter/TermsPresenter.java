package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * The terms and conditions (or disclaimer) text, kept in one of the app's content modules.
 */
public interface TermsPresenter extends Presenter<TermsPresenter.TermsView> {

    /**
     * The dialog that shows the text.
     */
    interface TermsView extends LoadDataView {
        void renderTerms(String title, String content);
    }

    void loadTerms(String moduleId);
}
