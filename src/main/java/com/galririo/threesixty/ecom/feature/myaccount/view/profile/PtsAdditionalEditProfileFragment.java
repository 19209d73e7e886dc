/*
 * Shows an edit-profile screen whose extra customer and address fields come from a configuration
 * that the injected presenter loads, and sends the user's changes back through that presenter.
 * initDefaultData attaches this fragment as the presenter's view and asks for the field setup. The
 * presenter answers through displayAdditionalField and renderLoadedAddress, which hand the fields
 * to boxOption. boxOption reports each edit through the selection callbacks, which store it in one
 * of two maps. The submit button checks those maps with the presenter and either sends them or
 * scrolls to the first missing field, and renderEditUserResponse then reports the outcome.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsEditProfileView;
import com.galririo.threesixty.ecom.feature.myaccount.view.PtsSelectCountryActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.AdditionalAddressSelectedCallback;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.register.BoxAdditionalRegisterView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionSignUpSettingModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PtsAdditionalEditProfileFragment extends BaseFragment implements PtsEditProfileView,
    AdditionalAddressSelectedCallback {

  /**
   * onActivityResult uses this request code to tell the country picker's result apart from other
   * results.
   */
  public static final int REQUEST_SELECT_COUNTRY = 1000;
  protected ArrayAdapter<String> adapter;
  @BindView(R.id.scLayout)
  ScrollView scLayout;
  @BindView(R.id.boxOption)
  BoxAdditionalRegisterView boxOption;
  @BindView(R.id.signUpButton)
  Button btnSignUp;
  @BindView(R.id.layoutRoot)
  RelativeLayout layoutRoot;
  @BindView(R.id.layoutBottom)
  LinearLayout layoutBottom;
  @BindView(R.id.viewInputFields)
  LinearLayout viewInputFields;
  @BindView(R.id.processingView)
  ProcessingView processingView;

  /**
   * Holds entered values by field key, split between customer fields here and address fields in
   * the next map. Both maps are passed to the presenter on submit.
   */
  HashMap<String, String> customerOptionSelected = new HashMap<>();
  HashMap<String, String> addressOptionSelected = new HashMap<>();

  private LoginCallBack mCallback;

  private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

  @Inject
  PtsEditProfilePresenter mPresenter;

  public PtsAdditionalEditProfileFragment() {

  }

  /**
   * Use this factory rather than the bare constructor when the social-login callback is needed;
   * without it, onLoginSuccess has no callback to call.
   */
  public static PtsAdditionalEditProfileFragment newInstance(LoginCallBack callBack) {
    PtsAdditionalEditProfileFragment fragment = new PtsAdditionalEditProfileFragment();
    // The callback is kept on this instance only.
    fragment.mCallback = callBack;
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  protected void setUpDagger() {
    getComponent(MyAccountComponent.class).inject(this);
  }

  @Override
  protected Presenter getPresenter() {
    return mPresenter;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_pts_edit_profile;
  }

  @Override
  protected boolean isSubscribeEventBus() {
    return true;
  }

  @Override
  protected void initUI() {
    super.initUI();
    setTitleBar(getString(R.string.my_account_action_edit_profile));
  }

  /**
   * Converts density-independent pixels to pixels by the display density. For example, 200 dp on a
   * density of 2.0 gives 400 px. It returns 0 when resources are missing or the lookup throws.
   */
  private float dpToPx(int dp) {
    try {
      return getResources() != null ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
          getResources().getDisplayMetrics()) : 0;
    } catch (Exception ex) {
      return 0;
    }
  }

  @Override
  protected void initDefaultData() {
    // The view is set before loading, so the presenter's loaded fields have a screen to render
    // into.
    mPresenter.setView(this);

    mPresenter.loadConfigFieldData();

    // The listener is removed when the view is destroyed, and it keeps its own views rather than
    // the bound fields, which are cleared then.
    final View layoutRoot = this.layoutRoot;
    final View layoutBottom = this.layoutBottom;
    mLayoutListener = () -> {
      // Measures how much of the window the root layout does not fill. With the keyboard open the
      // gap is large, so a 900 px gap against a 400 px threshold hides the bottom bar. If dpToPx
      // returns 0, any gap at all hides it.
      if (layoutRoot.getRootView().getHeight() - layoutRoot.getHeight() > dpToPx(200)) { // if more than 200 dp, it's probably a keyboard...
        layoutBottom.setVisibility(View.GONE);
      } else {
        // The bar reappears only after 100 ms, so it does not flash while the keyboard is still
        // closing.
        layoutBottom.postDelayed(() -> layoutBottom.setVisibility(View.VISIBLE), 100);
      }
    };
    layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
  }

  @Override
  public void onDestroyView() {
    // The views are already off the window here, so the listener is removed from the window's
    // observer, which took it over when the views were attached.
    if (mLayoutListener != null && getActivity() != null) {
      getActivity().getWindow().getDecorView().getViewTreeObserver()
            .removeOnGlobalLayoutListener(mLayoutListener);
    }
    mLayoutListener = null;
    super.onDestroyView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picked country is read from a serialized extra. It updates the box's display and is also
    // sent to the presenter by its id.
    if (requestCode == REQUEST_SELECT_COUNTRY && resultCode == Activity.RESULT_OK) {
      Bundle bundle = data.getExtras();
      if (bundle != null) {
        AdditionCountryOptionModel country = (AdditionCountryOptionModel) bundle.getSerializable(
              "com.melridex.ecom.country.key");
        boxOption.updateCountry(country);
        mPresenter.onSelectCountry(country.getId());
      }
    }
  }

  @Override
  public void renderView(AuthModuleModel moduleData) {

  }

  @Override
  public void onOptionValueChanged(AdditionAddressFieldModel fieldModel, Object data) {
    // A field with view type 2 is stored as address data, and every other view type is stored as
    // customer data.
    if (fieldModel.getViewType() == 2) {
      addressOptionSelected.put(fieldModel.getKey(), (String) data);
    } else {
      customerOptionSelected.put(fieldModel.getKey(), (String) data);
    }
  }

  @Override
  public void onRemoveOptionValue(AdditionAddressFieldModel fieldModel) {
    // Removal follows the same view-type split as onOptionValueChanged, so a key is cleared from
    // the map it was put in.
    if (fieldModel.getViewType() == 2) {
      addressOptionSelected.remove(fieldModel.getKey());
    } else {
      customerOptionSelected.remove(fieldModel.getKey());
    }
  }

  @Override
  public void showSelectCountry(AdditionAddressFieldModel fieldModel) {
    startActivityForResult(
          PtsSelectCountryActivity.getCallingIntent(getActivity(), fieldModel, getSelectedCountry()),
          REQUEST_SELECT_COUNTRY);
  }

  /**
   * Returns the value stored under "id_country". HashMap.get returns null until a country has been
   * chosen, and that is passed to the picker as the current selection.
   */
  private String getSelectedCountry() {
    return addressOptionSelected != null ? addressOptionSelected.get("id_country") : "";
  }

  @Override
  public void showErrorField(String field) {
    ////Have one single view of Error Message.
    String warningMessage = String.format(getString(R.string.my_account_info_message_required_part2),
          field);
    displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), warningMessage);
  }

  @Override
  public void resetErrorAllFields() {

  }

  @Override
  public void dismissView() {

  }

  @Override
  public Activity getViewActivity() {
    return getActivity();
  }

  @Override
  public void displayAdditionalField(AdditionSignUpSettingModel signUpSettingModel) {
    // The input area becomes visible only once field data has arrived.
    viewInputFields.setVisibility(View.VISIBLE);
    boxOption.renderView(signUpSettingModel, this);
  }

  @Override
  public HashMap<String, String> getAddressEnteredData() {
    // The map itself is returned, not a copy, so callers that change it change this fragment's
    // state.
    return addressOptionSelected;
  }

  @Override
  public HashMap<String, String> getUserEnteredData() {
    return customerOptionSelected;
  }

  @Override
  public void renderLoadedAddress(List<AdditionAddressFieldModel> addressFieldList) {
    viewInputFields.setVisibility(View.VISIBLE);
    boxOption.updateAddressView(addressFieldList, this);
  }

  @Override
  public void renderEditUserResponse(boolean success) {
    // On success an UPDATE_PROFILE_SUCCESS event goes out on the event bus before the message is
    // shown.
    if (success) {
      mEventBus.post(LoginEvent.UPDATE_PROFILE_SUCCESS);
      MessageBar.showSimpleMessage(getActivity(), null,
            getString(R.string.my_account_profile_message_profile_update_success));
      // The screen stays for 1.5 s so the success message can be read, and then it closes and pops
      // the back stack.
      new Handler().postDelayed(() -> {
        finishFragment();
        // After the delay the fragment may be detached, so the activity is checked before the back
        // stack is used.
        if (getActivity() != null) {
          getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
      }, 1500);
    } else {
      MessageBar.showErrorMessage(getActivity(), null,
            getString(R.string.my_account_profile_message_profile_update_failed));
    }
  }

  @Override
  public void showLoading() {
    processingView.show();
  }

  @Override
  public void hideLoading() {
    processingView.hide();
  }

  @Override
  public void showError(String error) {
    MessageBar.showErrorMessage(getActivity(), null, error);
  }

  /**
   * Context is taken from the host activity, so it is null when detached.
   */
  @Override
  public Context getContext() {
    return getActivity();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @OnClick(R.id.signUpButton)
  public void onClickSignUp() {
    KeyboardUtils.hideKeyboard(getActivity());

    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.putAll(customerOptionSelected);
    hashMap.putAll(addressOptionSelected);

    // The presenter returns the required fields still unfilled. A null or empty list means the
    // data is complete and is submitted.
    List<AdditionAddressFieldModel> unCompleteRequired = mPresenter.validateAllCustomField(customerOptionSelected, addressOptionSelected);
    if (unCompleteRequired == null || unCompleteRequired.isEmpty()) {
      mPresenter.editProfile(customerOptionSelected, addressOptionSelected);
    } else {
      // Only the first incomplete field is named in the message. The "term_condition" key gets a
      // fixed label instead of its own.
      AdditionAddressFieldModel field = unCompleteRequired.get(0);
      if (field.getKey().equalsIgnoreCase("term_condition"))
        showErrorField(getString(R.string.product_review_term_conditions));
      else
        showErrorField(field.getLabel());
      // boxOption marks every listed field and returns a vertical offset, which the scroll view
      // then moves to.
      int destinationScroll = boxOption.showViewInError(unCompleteRequired);
      scLayout.smoothScrollTo(0, destinationScroll);
    }
  }

  private void displayError() {
    ////Have one single view of Error Message.
    String warningMessage = getString(R.string.my_account_error_missing_all);
    displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), warningMessage);
  }

  private void displayErrorMessage(String title, String message) {
    MessageBar.showErrorMessage(getActivity(), title, message);
  }

  private void displaySuccessMessage(String title, String message) {
    // Keeps the success message on screen for 3000 ms.
    MessageBar.showSimpleMessage(getActivity(), title, message,
          3000L, null);
  }

  /**
   * Called when the user has registered via a social network.
   */
  @Subscribe
  public void onEvent(LoginEvent event) {
    // Every other LoginEvent value is ignored here.
    if (LoginEvent.REGISTER_SOCIAL_SUCCESS == event) {
      onLoginSuccess();
    }
  }

  private void onLoginSuccess() {
    // Cached static checkout data is cleared before the caller is told the login worked.
    MagentoCheckoutPresenterImp.clearStaticData();

    if (mCallback != null) {
      mCallback.onLoginSuccess();
    }
  }
}
