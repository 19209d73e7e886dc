/*
 * Builds the PrestaShop checkout address form at run time from field descriptions that the
 * presenter renders. renderAdditionalField turns each field into a text input or a drop-down and
 * records it by key in mFieldViews, and getAddressEnteredData reads those views back into a
 * key-to-value map. Submit validates that map through the presenter, marks the fields that failed,
 * and only then asks the presenter to create the address. The presenter answers through the view
 * methods: a guest's address is rebuilt from the map and given to the target's CallBack, while
 * other results close the form or post GoToSelectAddressEvent.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsCreateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.PtsCreateCheckoutAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PtsCreateCheckoutAddressView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Pts (PrestaShop) address form of the checkout. Its fields come from the shop's address
 * settings: a field with options is a drop-down, any other a text field. A guest's address goes
 * back to the target fragment's CallBack; a signed-in user's is saved on the shop.
 */
public class PtsAddAddressToCheckoutFragment extends BaseFragment implements PtsCreateCheckoutAddressView {

    /**
     * Key of the country field. Changing its drop-down reloads the fields, and onAddressAdded
     * copies its value into both country setters.
     */
    private static final String COUNTRY_KEY = "id_country";

    @BindView(R.id.layoutFields)
    LinearLayout layoutFields;
    @BindView(R.id.cboSameAddress)
    CheckBox cboSameAddress;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Injected in setUpDagger and returned by getPresenter.
     */
    @Inject
    PtsCreateCheckoutAddressPresenter mPresenter;

    /**
     * Field key to the view that holds its value, in display order.
     */
    private final Map<String, View> mFieldViews = new LinkedHashMap<>();
    /**
     * The field descriptions rendered last, which submit validates against. This list is never
     * null, because renderAdditionalField replaces a null list with an empty one.
     */
    private List<AdditionAddressFieldModel> mFields = new ArrayList<>();

    /**
     * The address type is "select_billing" or "select_shipping". The place, when given, prefills
     * the form.
     */
    public static PtsAddAddressToCheckoutFragment newInstance(String addressType, PlaceDetailModel placeDetail) {
        Bundle args = new Bundle();
        // The keys are constants of the presenter implementation; onAddressAdded later reads
        // ADDRESS_TYPE_KEY back from these same arguments.
        args.putString(PtsCreateCheckoutAddressPresenterImp.ADDRESS_TYPE_KEY, addressType);
        args.putSerializable(PtsCreateCheckoutAddressPresenterImp.PLACE_DETAIL_KEY, placeDetail);
        PtsAddAddressToCheckoutFragment fragment = new PtsAddAddressToCheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pts_add_address_to_checkout;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The form only posts to EventBus, in showSelectAddress, and posting does not require the
        // form to be registered.
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        viewProcessing.hide();
        // Every change of the same-address box goes to the presenter at once; getCheckedSame reads
        // the box again when a guest address comes back.
        cboSameAddress.setOnCheckedChangeListener(
                (buttonView, isChecked) -> mPresenter.onSelectSameBillingAddress(isChecked));
    }

    @Override
    protected void initDefaultData() {
        // setView must come first, because parserBundleData may answer through view methods that
        // need the view in place.
        mPresenter.setView(this);
        mPresenter.parserBundleData(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is requested again on every start, so it is set again when this fragment
        // becomes visible once more.
        mPresenter.setTitle();
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        KeyboardUtils.hideKeyboard(getActivity());
        HashMap<String, String> data = getAddressEnteredData();
        // The presenter validates the map against the rendered field list and returns the fields
        // that failed.
        List<AdditionAddressFieldModel> invalidFields = mPresenter.validateCustomField(mFields, data);
        // Old errors are cleared on every submit, so a field fixed since the last try loses its
        // mark even when other fields still fail.
        for (Map.Entry<String, View> entry : mFieldViews.entrySet()) {
            if (entry.getValue() instanceof TextInputLayout) {
                ((TextInputLayout) entry.getValue()).setError(null);
            }
        }
        if (!invalidFields.isEmpty()) {
            for (AdditionAddressFieldModel field : invalidFields) {
                // Only text fields can show an error; a failed drop-down gets no mark but still
                // blocks the submit.
                View view = mFieldViews.get(field.getKey());
                if (view instanceof TextInputLayout) {
                    ((TextInputLayout) view).setError(getString(R.string.checkout_view_address_required_field));
                }
            }
            return;
        }
        // Reached only when no field failed.
        mPresenter.createCustomAddress(data);
    }

    @Override
    public HashMap<String, String> getAddressEnteredData() {
        HashMap<String, String> data = new HashMap<>();
        for (Map.Entry<String, View> entry : mFieldViews.entrySet()) {
            View view = entry.getValue();
            if (view instanceof TextInputLayout) {
                EditText editText = ((TextInputLayout) view).getEditText();
                // Text is trimmed, and a layout without an inner edit text gives an empty value
                // instead of being left out of the map.
                data.put(entry.getKey(), editText != null ? editText.getText().toString().trim() : "");
            } else if (view instanceof Spinner) {
                Object item = ((Spinner) view).getSelectedItem();
                // The placeholder entry has an empty id, so an untouched drop-down sends an empty
                // string.
                data.put(entry.getKey(), item instanceof OptionItem ? ((OptionItem) item).id : "");
            }
        }
        return data;
    }

    @Override
    public void renderAdditionalField(List<AdditionAddressFieldModel> additionFieldList) {
        // Redraws from scratch: old views and keys are dropped, so a field missing from the new
        // list disappears from both the form and the entered data.
        mFields = additionFieldList != null ? additionFieldList : new ArrayList<>();
        layoutFields.removeAllViews();
        mFieldViews.clear();
        for (AdditionAddressFieldModel field : mFields) {
            // A field without a key could not be read back, so it is not shown.
            if (field.getKey() == null) {
                continue;
            }
            String label = field.getLabel() != null ? field.getLabel() : field.getKey();
            // getRequired may be null and only true adds the star; for example, a field labelled
            // City with required true shows "City *".
            if (Boolean.TRUE.equals(field.getRequired())) {
                label += " *";
            }
            // A null or empty option list gives a text field; otherwise the field becomes a
            // drop-down.
            View view = field.getOptions() != null && !field.getOptions().isEmpty()
                    ? createOptionField(field, label) : createTextField(field, label);
            // Disabled fields are still shown and still read into the submitted data.
            view.setEnabled(!Boolean.TRUE.equals(field.getDisable()));
            layoutFields.addView(view);
            // With a duplicate key, the map keeps only the later view, so both views stay in the
            // layout but only the later one is read.
            mFieldViews.put(field.getKey(), view);
        }
    }

    private View createTextField(AdditionAddressFieldModel field, String label) {
        TextInputLayout layout = new TextInputLayout(getContext());
        TextInputEditText editText = new TextInputEditText(layout.getContext());
        editText.setText(field.getValue());
        layout.addView(editText);
        // The label becomes the hint, which floats above the input once text is entered.
        layout.setHint(label);
        return layout;
    }

    private View createOptionField(AdditionAddressFieldModel field, String label) {
        Spinner spinner = new Spinner(getContext());
        List<OptionItem> items = new ArrayList<>();
        // Slot 0 is a placeholder that shows the label and has an empty id; the real options start
        // at slot 1.
        items.add(new OptionItem("", label));
        int selected = 0;
        for (AdditionCountryOptionModel option : field.getOptions()) {
            items.add(new OptionItem(option.getId(), option.getLabel()));
            // Picks the option whose id equals the field's value: for options A, B and C with
            // value B, selected is 2. With no match the placeholder stays selected, and if ids
            // repeat, the last match wins.
            if (option.getId() != null && option.getId().equals(field.getValue())) {
                selected = items.size() - 1;
            }
        }
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
        // The listener is added after this line, and the handler also ignores the field's current
        // value, so the preset selection does not reload the fields.
        spinner.setSelection(selected, false);
        if (COUNTRY_KEY.equalsIgnoreCase(field.getKey())) {
            // Another country has other address fields, so they are loaded again.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    OptionItem item = (OptionItem) parent.getItemAtPosition(position);
                    // Skips the placeholder and the country already set. Otherwise it stores the
                    // new id on the field before asking the presenter for that country's fields.
                    if (!item.id.isEmpty() && !item.id.equals(field.getValue())) {
                        field.setValue(item.id);
                        mPresenter.onSelectCountry(item.id);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        return spinner;
    }

    @Override
    public boolean getCheckedSame() {
        return cboSameAddress.isChecked();
    }

    @Override
    public void updateGuestLayout(boolean isGuest) {
        cboSameAddress.setVisibility(isGuest ? View.VISIBLE : View.GONE);
    }

    /**
     * A guest's address, made into a checkout address and handed to the summary.
     */
    @Override
    public void onAddressAdded(String addressId, HashMap<String, String> addressData) {
        PtsAddressModel address = new PtsAddressModel();
        address.setId(addressId);
        // The map keys match the form's field keys; a key missing from the map leaves that part
        // null.
        address.setFirstName(addressData.get("firstname"));
        address.setLastName(addressData.get("lastname"));
        address.setCompany(addressData.get("company"));
        address.setStreet(addressData.get("address1"));
        address.setPostcode(addressData.get("postcode"));
        address.setCity(addressData.get("city"));
        // The region receives the state id, not a state name.
        address.setRegion(addressData.get("id_state"));
        address.setId_country(addressData.get(COUNTRY_KEY));
        address.setCountryId(addressData.get(COUNTRY_KEY));
        address.setTelephone(addressData.get("phone"));
        // With no arguments the type stays null, and a ticked same-address box replaces it with
        // select_billing.
        String addressType = getArguments() != null
                ? getArguments().getString(PtsCreateCheckoutAddressPresenterImp.ADDRESS_TYPE_KEY) : null;
        if (getCheckedSame()) {
            addressType = "select_billing";
        }
        // Closes the form first and then passes the address on; if the target fragment is not a
        // CallBack, the address is dropped.
        closeForm();
        if (getTargetFragment() instanceof CallBack) {
            ((CallBack) getTargetFragment()).onPtsAddressAdded(address, addressType);
        }
    }

    @Override
    public void renderCreateAddressResponse(Boolean isCreated) {
        // A null result counts as a failure; success shows nothing here.
        if (isCreated == null || !isCreated) {
            MessageBar.showErrorMessage(getActivity(), null, getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void resetFields() {
        // Only text fields are cleared; drop-downs keep their selection.
        for (View view : mFieldViews.values()) {
            if (view instanceof TextInputLayout && ((TextInputLayout) view).getEditText() != null) {
                ((TextInputLayout) view).getEditText().setText("");
            }
        }
    }

    /**
     * The address list takes over from this form.
     */
    @Override
    public void showSelectAddress(String addressType, String addressId) {
        closeForm();
        // The event carries the new address id and the address type to whoever listens.
        EventBus.getDefault().post(new GoToSelectAddressEvent(addressId, addressType));
    }

    @Override
    public void showSearchAddress() {
        closeForm();
    }

    @Override
    public void setTitle(String title) {
        setTitleBar(title);
    }

    private void closeForm() {
        // Does nothing when the fragment is detached; otherwise it removes this fragment and also
        // pops the back stack.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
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
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    /**
     * One drop-down entry: the id sent to the shop and the label shown.
     */
    private static class OptionItem {
        final String id;
        final String label;

        OptionItem(String id, String label) {
            // A null id becomes empty, so getAddressEnteredData and the country handler can call
            // isEmpty and equals on it without a null check.
            this.id = id != null ? id : "";
            this.label = label;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows toString, so this label is the text the user sees.
            return label;
        }
    }

    /**
     * Implemented by the checkout summary that opens this form as its target fragment.
     */
    public interface CallBack {
        void onPtsAddressAdded(PtsAddressModel address, String addressType);
    }
}
