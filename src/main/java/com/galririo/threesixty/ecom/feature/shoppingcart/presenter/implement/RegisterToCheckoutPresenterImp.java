/*
 * Drives a registration form and the request behind it. validate checks the fields in a fixed
 * order and reports the first failure to the view. register maps the user, puts it and the address
 * list into a parameter map and runs the use case, and the inner subscriber reports the outcome.
 * register starts only when the inherited isReadyToProcess check passes; it sets PROCESSING, and
 * both subscriber callbacks set DONE again. setView must come before validate or register, since
 * both call the view without a null check.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RegisterToCheckoutPresenterImp extends BasePresenter
    implements RegisterToCheckoutPresenter {

    private RegisterView mRegisterView;

    private final BaseUseCase mRegisterUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    @Inject
    public RegisterToCheckoutPresenterImp(
            BaseUseCase registerUserUseCase,
            UserModelDataMapper userModelDataMapper) {
        mRegisterUserUseCase = registerUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {
        // Ignore
    }

    @Override
    public void pause() {
        // Ignore
    }

    @Override
    public void destroy() {
        mRegisterUserUseCase.unsubscribe();
    }

    @Override
    public void setView(RegisterView view) {
        mRegisterView = view;
    }

    /**
     * Only the first failing check is shown; for example, an empty email and an empty first name
     * produce only showEmailError. Each argument must be non-null, because isEmpty is called on
     * it. The length check looks only at the repeat password, so "abc12" typed in both fields
     * fails as an invalid password at length 5 before the match check runs. Passing requires a
     * repeat password of at least 6 characters and an equal new password.
     */
    @Override
    public boolean validate(String firstName, String lastName, String email, String dob, String newPwd, String rePwdPwd) {

        if (email.isEmpty()){
            mRegisterView.showEmailError();
        } else if (!EmailUtils.isEmailValid(email)) {
            mRegisterView.showEmailInvalid();
        } else if (firstName.isEmpty()) {
            mRegisterView.showFirstNameError();
        } else if (lastName.isEmpty()) {
            mRegisterView.showLastNameError();
        } else if (newPwd.isEmpty()) {
            mRegisterView.showPasswordError();
        } else if (rePwdPwd.isEmpty()) {
            mRegisterView.showRepeatPasswordError();
        }else if (rePwdPwd.length() > 0 && rePwdPwd.length() < 6){
            mRegisterView.showInvalidPasswordError();
        } else if (!newPwd.equals(rePwdPwd)) {
            mRegisterView.showPasswordMissMatch();
        } else {
            return true;
        }

        return false;
    }

    @Override
    public void register(UserModel userModel, List<AddressBiz> addressBizs) {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mRegisterView.showLoading();
            mRegisterView.showProgressLoading(true);
            // The keys are positional: 0 carries the mapped user and 1 carries the raw address
            // list.
            Map<Integer, Object> params = new HashMap<>();
            params.put(0, mUserModelDataMapper.transform(userModel));
            params.put(1, addressBizs);
            mRegisterUserUseCase.setParameter(params);
            mRegisterUserUseCase.execute(new RegisterSubscriber(userModel));
        }
    }

    /**
     * Keeps the submitted UserModel so that, on success, the login view can be filled with the
     * same email and password.
     */
    private class RegisterSubscriber extends DefaultSubscriber<Boolean> {

        UserModel user;

        public RegisterSubscriber(UserModel userModel) {
            this.user = userModel;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mRegisterView.showProgressLoading(false);
            mRegisterView.showRegisterFailed(e.getMessage());
        }

        @Override
        public void onNext(Boolean isRegistered) {
            // State is reset to DONE on success and on failure alike, so register can run again
            // after either outcome.
            updateProcessingStatus(ProcessingState.DONE);
            mRegisterView.showProgressLoading(false);
            if (isRegistered) {
                mRegisterView.dismissView();
                mRegisterView.showLoginView(user.getEmail(), user.getPassword());
            } else {
                mRegisterView.showRegisterFailed("Register fail");
            }
        }
    }

}
