/*
 * Builds the sign-up form's additional fields as a vertical stack of BoxSignUpAdditionalView
 * boxes, one for each non-empty group of the settings model, in the order personal, company,
 * address, tax identification and data privacy, followed by an optional privacy label. renderView
 * rebuilds the whole stack and remembers the address box so that updateAddressView can redraw it
 * alone, and updateCountry passes a country choice to every box. showViewInError highlights fields
 * that failed validation and returns a vertical position within this view for the first field it
 * could place.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.register;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.AdditionalAddressSelectedCallback;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.label.AddressAdditionalLabelText;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionSignUpSettingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class BoxAdditionalRegisterView extends CustomView {

  /**
   * Box type codes passed to each box's renderView and compared in showViewInError to decide which
   * boxes may hold a field in error.
   */
  public static final int USER_INFO_VIEW = 1;
  public static final int COMPANY_INFO_VIEW = 2;
  public static final int ADDRESS_INFO_VIEW = 3;

  @BindView(R.id.rootView)
  LinearLayout rootView;

  /**
   * The box that holds the address fields from the last renderView call, or null when that group
   * was empty or absent.
   */
  private BoxSignUpAdditionalView addressBox;

  public BoxAdditionalRegisterView(Context context) {
    super(context);
  }

  public BoxAdditionalRegisterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BoxAdditionalRegisterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_pts_addition_address_view;
  }

  /**
   * Each call starts from an empty stack, so a second call replaces the boxes instead of adding to
   * them. With a null model the stack stays empty.
   */
  public void renderView(AdditionSignUpSettingModel mAdditionSignUpSettingModel, AdditionalAddressSelectedCallback mAdditionalAddressSelectedCallback) {
    rootView.removeAllViews();
    addressBox = null;
    AdditionAddressFieldModel labelModel = null;
    if (mAdditionSignUpSettingModel != null) {
      if (mAdditionSignUpSettingModel.getUserInfo() != null && !mAdditionSignUpSettingModel.getUserInfo().isEmpty()) {
        List<AdditionAddressFieldModel> userInfo = new ArrayList<>();
        for (AdditionAddressFieldModel additionAddressFieldModel : mAdditionSignUpSettingModel.getUserInfo()) {
          // A field keyed data_privacy_label with type label, both compared ignoring case, is
          // taken out of the personal box and shown at the very end. If several fields match, only
          // the last one is kept.
          if (additionAddressFieldModel.getKey() != null && additionAddressFieldModel.getKey().equalsIgnoreCase("data_privacy_label")
              && (additionAddressFieldModel.getType() != null && additionAddressFieldModel.getType().equalsIgnoreCase("label"))) {
            labelModel = additionAddressFieldModel;
          } else {
            userInfo.add(additionAddressFieldModel);
          }
        }
        // The personal box is added whenever the original list was non-empty, even if every entry
        // was the label taken out above.
        BoxSignUpAdditionalView userInfoView = new BoxSignUpAdditionalView(getContext());
        userInfoView.renderView(userInfo, mAdditionalAddressSelectedCallback, USER_INFO_VIEW);
        userInfoView.displayTitle(mAdditionSignUpSettingModel.getPersonalInfoTitle());
        rootView.addView(userInfoView);
      }

      if (mAdditionSignUpSettingModel.getCompanyInfo() != null && !mAdditionSignUpSettingModel.getCompanyInfo().isEmpty()) {
        BoxSignUpAdditionalView companyInfoView = new BoxSignUpAdditionalView(getContext());
        companyInfoView.renderView(mAdditionSignUpSettingModel.getCompanyInfo(), mAdditionalAddressSelectedCallback, COMPANY_INFO_VIEW);
        companyInfoView.displayTitle(mAdditionSignUpSettingModel.getCompanyInfoTitle());
        rootView.addView(companyInfoView);
      }

      if (mAdditionSignUpSettingModel.getAddressFields() != null && !mAdditionSignUpSettingModel.getAddressFields().isEmpty()) {
        BoxSignUpAdditionalView addressInfoView = new BoxSignUpAdditionalView(getContext());
        addressInfoView.renderView(mAdditionSignUpSettingModel.getAddressFields(), mAdditionalAddressSelectedCallback, ADDRESS_INFO_VIEW);
        addressInfoView.displayTitle(mAdditionSignUpSettingModel.getAddressTitle());
        rootView.addView(addressInfoView);
        addressBox = addressInfoView;
      }


      // Tax identification fields get the address type code but are not stored in addressBox, so
      // updateAddressView never redraws them.
      if (mAdditionSignUpSettingModel.getTaxIdentificationFields() != null && !mAdditionSignUpSettingModel.getTaxIdentificationFields().isEmpty()) {
        BoxSignUpAdditionalView addressInfoView = new BoxSignUpAdditionalView(getContext());
        addressInfoView.renderView(mAdditionSignUpSettingModel.getTaxIdentificationFields(), mAdditionalAddressSelectedCallback, ADDRESS_INFO_VIEW);
        addressInfoView.displayTitle(mAdditionSignUpSettingModel.getTaxIdentificationTitle());
        rootView.addView(addressInfoView);
      }

      if (mAdditionSignUpSettingModel.getDataPrivacyBlock() != null && !mAdditionSignUpSettingModel.getDataPrivacyBlock().isEmpty()) {
        BoxSignUpAdditionalView dataPrivacyBlockView = new BoxSignUpAdditionalView(getContext());
        // Data privacy fields use the personal type code.
        dataPrivacyBlockView.renderView(mAdditionSignUpSettingModel.getDataPrivacyBlock(), mAdditionalAddressSelectedCallback, USER_INFO_VIEW);
        dataPrivacyBlockView.displayTitle(mAdditionSignUpSettingModel.getDataPrivacyBlockTitle());
        rootView.addView(dataPrivacyBlockView);
      }
    }

    // Added after all the boxes, so the label sits at the bottom of the stack.
    if (labelModel != null) {
      AddressAdditionalLabelText labelText = new AddressAdditionalLabelText(getContext());
      labelText.renderAdditional(labelModel);
      rootView.addView(labelText);
    }
  }

  /**
   * Re-renders only the address box with the address fields, and only if one was added;
   * otherwise nothing changes.
   */
  public void updateAddressView(List<AdditionAddressFieldModel> mAdditionAddressFieldModels, AdditionalAddressSelectedCallback mAdditionalAddressSelectedCallback) {
    if (addressBox != null) {
      addressBox.renderView(mAdditionAddressFieldModels, mAdditionalAddressSelectedCallback, ADDRESS_INFO_VIEW);
    }
  }

  /**
   * Each box child receives the country. The label view is skipped by the type check.
   */
  public void updateCountry(AdditionCountryOptionModel country) {
    if (rootView != null && rootView.getChildCount() > 0) {
      for (int i = 0; i < rootView.getChildCount(); i++) {
        if (rootView.getChildAt(i) instanceof BoxSignUpAdditionalView) {
          ((BoxSignUpAdditionalView) rootView.getChildAt(i)).updateCountry(country);
        }
      }
    }
  }

  /**
   * Every field in the list is highlighted, but only the first nonzero position is returned. For
   * results 0, 240 and 120 the method returns 240.
   */
  public int showViewInError(List<AdditionAddressFieldModel> listRequiredEmpty) {
    int viewGravity = 0;
    for (AdditionAddressFieldModel additionAddressFieldModel : listRequiredEmpty) {
      int tempGravity = showViewInError(additionAddressFieldModel);
      if (viewGravity == 0) {
        viewGravity = tempGravity;
      }
    }
    return viewGravity;
  }

  /**
   * Searches the boxes from the top. A field typed COMPANY_INFO_VIEW is looked for only in boxes
   * reporting ADDRESS_INFO_VIEW, and one typed USER_INFO_VIEW only in boxes reporting
   * USER_INFO_VIEW or COMPANY_INFO_VIEW. A field of any other type matches no box and gives 0. The
   * first box that returns a positive position wins.
   */
  public int showViewInError(AdditionAddressFieldModel mAdditionAddressFieldModel) {
    if (mAdditionAddressFieldModel != null) {
      int childCount = rootView.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View mView = rootView.getChildAt(i);
        if (mView instanceof BoxSignUpAdditionalView) {
          BoxSignUpAdditionalView mBoxSignUpAdditionalView = (BoxSignUpAdditionalView) mView;
          if ((mAdditionAddressFieldModel.getViewType() == COMPANY_INFO_VIEW && mBoxSignUpAdditionalView.getViewType() == ADDRESS_INFO_VIEW)
              || (mAdditionAddressFieldModel.getViewType() == USER_INFO_VIEW && (mBoxSignUpAdditionalView.getViewType() == USER_INFO_VIEW
              || mBoxSignUpAdditionalView.getViewType() == COMPANY_INFO_VIEW))) {
            int viewGravity = mBoxSignUpAdditionalView.showViewInError(mAdditionAddressFieldModel);
            if (viewGravity > 0) {
              // The box's own position is made relative to this view by adding the bottom edge of
              // the child above it. A box returning 50 below a child whose bottom is 600 gives
              // 650, while the first child has nothing above it, so its value is returned
              // unchanged.
              if (i > 0) {
                View mView1 = rootView.getChildAt(i - 1);
                viewGravity += mView1.getBottom();
              }
              return viewGravity;
            }
          }
        }
      }
    }
    return 0;
  }
}
