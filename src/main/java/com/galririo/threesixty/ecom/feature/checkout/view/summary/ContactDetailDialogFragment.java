/*
 * A dialog fragment that lets the user edit a contact's name, email and phone, prefilled from its
 * arguments. initUI loads the shake animation used to flag an empty field, and initData copies the
 * "name", "email" and "phone" argument strings into the fields. On done, the fields are checked.
 * If they pass, a ContactDetailModel holding the entered text is posted on the default EventBus as
 * an EditContactDetailEvent, and the dialog closes.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.EditContactDetailEvent;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.utils.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

public class ContactDetailDialogFragment extends BaseDialogFragment {

    @BindView(R.id.nameEditText)   TextView nameEditText;
    @BindView(R.id.emailEditText)   TextView emailEditText;
    @BindView(R.id.phoneEditText)   TextView phoneEditText;

    /**
     * Loaded once in initUI and reused for both the name and email fields.
     */
    private Animation shake;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_detail_dialog;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initUI() {
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    }

    @Override
    protected void initData() {
        // Each missing key leaves its field showing the layout's own text.
        Bundle bundle = getArguments();

        String name = bundle.getString("name");
        String email = bundle.getString("email");
        String phone = bundle.getString("phone");

        if (name != null) {
            nameEditText.setText(name);
        }

        if (email != null) {
            emailEditText.setText(email);
        }

        if (phone != null) {
            phoneEditText.setText(phone);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @OnClick(R.id.contactDetailDoneButton)
    public void onClickDoneButton() {

        // When validation fails, nothing is posted and the dialog stays open with the failing
        // field flagged.
        if (validateFields()) {
            EditContactDetailEvent event = new EditContactDetailEvent();
            ContactDetailModel contactDetailModel = new ContactDetailModel();
            // The event carries the untrimmed text, although validation checks trimmed text. A
            // name with surrounding spaces passes and is sent with those spaces.
            contactDetailModel.setEmail(emailEditText.getText().toString());
            contactDetailModel.setName(nameEditText.getText().toString());
            contactDetailModel.setPhone(phoneEditText.getText().toString());
            event.setContactDetailModel(contactDetailModel);
            EventBus.getDefault().post(event);

            dismiss();
        }
    }

    /**
     * Checks run in order and stop at the first failure, so each tap flags only one problem. An
     * empty name shakes the name field, an empty email shakes the email field, and a non-empty
     * email that fails validateEmail shows a toast. Only the name and email are checked.
     */
    private boolean validateFields() {
        // Trimming makes input that is only whitespace count as empty.
        if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
            nameEditText.startAnimation(shake);
            return false;
        }

        if (TextUtils.isEmpty(emailEditText.getText().toString().trim())) {
            emailEditText.startAnimation(shake);
            return false;
        }

        if (!ValidateUtils.getInstance().validateEmail(emailEditText.getText().toString().trim())) {
            Toast.makeText(getActivity(), getString(R.string.checkout_message_contact_detail_missing_email), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

}
