/*
 * Looks up the business app type code before opening a message's detail. loadBusinessSetting runs
 * the general-setting use case with a subscriber that carries the message, and both success and
 * failure end in the view's gotoMessageDetail. A failed lookup or a null setting sends a null
 * code, so navigation still happens. destroy unsubscribes the use case, and setView must run
 * before a result comes back.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.ecom.feature.message.presenter.MessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

public class MessagePresenterImp implements MessagePresenter {

    private final BaseUseCase mGetGeneralSettingUseCase;

    private MessageView mView;

    public MessagePresenterImp(BaseUseCase getGeneralSettingUseCase) {
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
    }

    @Override
    public void loadBusinessSetting(MessageModel messageModel) {
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingSubscriber(messageModel));
    }

    @Override
    public void destroy() {
        mGetGeneralSettingUseCase.unsubscribe();
    }

    @Override
    public void setView(MessageView view) {
        mView = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Each load gets its own subscriber holding its message, so separate requests never share the
     * message they will open.
     */
    public class GetGeneralSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        MessageModel mMessageModel;

        public GetGeneralSettingSubscriber(MessageModel messageModel) {
            mMessageModel = messageModel;
        }

        @Override
        public void onError(Throwable e) {
            // Errors are not shown to the user; the detail opens with a null app type instead.
            mView.gotoMessageDetail(null, mMessageModel);
        }

        @Override
        public void onNext(BusinessSettingBiz businessSetting) {
            String appType = null;
            if (businessSetting != null) {
                appType = businessSetting.getAppTypeCode();
            }
            mView.gotoMessageDetail(appType, mMessageModel);
        }
    }
}
