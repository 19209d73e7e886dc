/*
 * Loads a user's custom profile properties as editable fields, checks required fields and saves
 * the chosen values. loadUser shows loading and runs the user-properties use case.
 * GetUserProfileSubscriber maps the result to AdditionalFieldModel items and shows them, hiding
 * loading on next, error and completion. validateCustomField only inspects its arguments and
 * returns required fields that have no value, so a caller can check them before updateUserProfile.
 * updateUserProfile turns the key/value map into AdditionalOptionBiz items, places them in a
 * parameter map under key 0 and runs the edit use case, whose subscriber renders the Boolean
 * result. setView must come before any load or update, and each call starts a new request.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CustomEditProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class CustomEditProfilePresenterImp implements CustomEditProfilePresenter {

    private UserModel mUserModel;

    CustomEditProfileView mView;

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mEditCustomProfileUseCase;
    private final BaseUseCase mGetUserPropertiesUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    public CustomEditProfilePresenterImp(
            BaseUseCase getUserUseCase,
            BaseUseCase editCustomProfileUseCase,
            BaseUseCase mGetUserPropertiesUseCase,
            UserModelDataMapper userModelDataMapper) {
        this.mGetUserUseCase = getUserUseCase;
        this.mEditCustomProfileUseCase = editCustomProfileUseCase;
        this.mGetUserPropertiesUseCase = mGetUserPropertiesUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void loadUser() {
        mView.showLoading();
        mGetUserPropertiesUseCase.execute(new GetUserProfileSubscriber());
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * All three use cases are unsubscribed so no callback reaches the view after it is gone.
     */
    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mEditCustomProfileUseCase.unsubscribe();
        mGetUserPropertiesUseCase.unsubscribe();
    }

    @Override
    public List<AdditionalFieldModel> validateCustomField(List<AdditionalFieldModel> fields,
                                                          HashMap<String, String> selectedOption) {
        List<AdditionalFieldModel> missingFields = new ArrayList<>();
        for (AdditionalFieldModel field : fields) {
            if (field.isRequired()) {
                // A key that is absent, mapped to null or mapped to an empty string counts as
                // missing. For example, a required field with key "size" and selectedOption
                // {size=""} is returned. Fields that are not required are never checked.
                if (selectedOption.get(field.getKey()) == null || selectedOption.get(field.getKey()).isEmpty()) {
                    missingFields.add(field);
                }
            }
        }
        return missingFields;
    }

    @Override
    public void updateUserProfile(HashMap<String, String> selectedOption) {
        mView.showLoading();
        // A null map becomes an empty option list, so the use case still runs, just with no
        // options.
        List<AdditionalOptionBiz> optionBizs = parserSelectedOption(selectedOption);
        Map params = new HashMap<Integer, Object>();
        // The option list is passed inside a map under Integer key 0 rather than as the parameter
        // itself.
        params.put(0,optionBizs);
        mEditCustomProfileUseCase.setParameter(params);
        mEditCustomProfileUseCase.execute(new UpdateUserProfileSubscriber());
    }

    @Override
    public void setView(CustomEditProfileView editProfileView) {
        mView = editProfileView;
    }

    private class GetUserProfileSubscriber extends Subscriber<List<UserPropertiesBiz>> {
        @Override
        public void onCompleted() {
            mView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<UserPropertiesBiz> userPropertiesBiz) {
            mView.hideLoading();
            // The mapper converts the whole list at once, and the view receives the mapped models,
            // not the business objects.
            List<AdditionalFieldModel> models = mUserModelDataMapper.transformPropertyBiz(userPropertiesBiz);
            mView.showProfile(models);
        }
    }

    private class UpdateUserProfileSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            // The Boolean is passed through unchanged, so the view decides how to present true,
            // false or null.
            mView.renderEditUserResponse(isSuccess);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private List<AdditionalOptionBiz> parserSelectedOption(HashMap<String, String> selectedOption) {
        if (selectedOption == null) {
            return new ArrayList<>();
        }
        List<AdditionalOptionBiz> optionBizs = new ArrayList<>();
        // Result order follows HashMap iteration, which need not match the order in which options
        // were chosen.
        for (String key : selectedOption.keySet()) {
            AdditionalOptionBiz optionBiz = new AdditionalOptionBiz();
            optionBiz.setKey(key);
            optionBiz.setValue(selectedOption.get(key));
            optionBizs.add(optionBiz);
        }

        return optionBizs;
    }
}
