/*
 * Presenter contract over a RegisterView: validate checks the raw form strings and answers with a
 * boolean, and register takes a ready UserModel with its AddressBiz list.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

/**
 * Creates an account during checkout, with the addresses entered for the order.
 */
public interface RegisterToCheckoutPresenter extends Presenter<RegisterView> {

    boolean validate(String firstName, String lastName, String email, String dob, String newPwd,
                     String rePwdPwd);

    /**
     * Returns void, so its outcome reaches the caller through the view.
     */
    void register(UserModel userModel, List<AddressBiz> addressBizs);
}
