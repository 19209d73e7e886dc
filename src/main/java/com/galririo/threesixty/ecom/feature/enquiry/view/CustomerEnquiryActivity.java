/*
 * Collects an enquiry from five text fields, checks them, and sends it through the injected submit
 * use case, showing a progress view until the subscriber gets a result. onCreate inflates the form
 * and reads the module id, title and up-button flag from the intent. onClickSubmit builds a
 * CustomerEnquiryModuleBiz and runs the use case, and SubmitEnquirySubscriber hides the progress
 * view and then either clears the form or shows an error. The use case has to be injected through
 * injectInjector before submit is tapped, and is unsubscribed in onDestroy.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerGalriRioAppModComponent;
import com.galririo.threesixty.ecom.internal.di.components.GalriRioAppModComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The customer enquiry form: name, email, phone, subject and message go to the shop with the app
 * and the signed-in user. Name, a valid email and a message are required.
 */
public class CustomerEnquiryActivity extends BaseActivity
        implements HasComponent<GalriRioAppModComponent> {

    /**
     * Extra keys written by getCallingIntent and read back in onCreate; each writer and reader
     * must use the same key.
     */
    private final static String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    private final static String SHOW_HOME_AS_UP_BUTTON_KEY = "com.melridex.ecom.isShowHomeAsUpButton.key";
    private final static String MODULE_NAME = "MODULE_NAME";

    @Inject
    @Named("submitCustomerEnquiryUseCase")
    BaseUseCase mSubmitCustomerEnquiryUseCase;

    private GalriRioAppModComponent mComponent;

    private EditText edtName;
    private EditText edtEmail;
    private EditText edtPhone;
    private EditText edtSubject;
    private EditText edtMessage;
    private SimpleProcessingView viewProcessing;

    /**
     * Null when the intent lacks the module id; it is copied unchanged into the enquiry's id.
     */
    private String mModuleId;

    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent intent = new Intent(context, CustomerEnquiryActivity.class);
        intent.putExtra(BUNDLE_KEY, moduleId);
        intent.putExtra(MODULE_NAME, moduleName);
        return intent;
    }

    /**
     * showHomeAsUpButton makes the left action close this screen instead of opening the menu.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName,
                                          boolean showHomeAsUpButton) {
        Intent intent = getCallingIntent(context, moduleId, moduleName);
        intent.putExtra(SHOW_HOME_AS_UP_BUTTON_KEY, showHomeAsUpButton);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup container = findViewById(R.id.fragment_container);
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the whole container.
        View content = getLayoutInflater().inflate(R.layout.view_customer_enquiry, container, true);
        edtName = content.findViewById(R.id.edtName);
        edtEmail = content.findViewById(R.id.edtEmail);
        edtPhone = content.findViewById(R.id.edtPhone);
        edtSubject = content.findViewById(R.id.edtSubject);
        edtMessage = content.findViewById(R.id.edtMessage);
        viewProcessing = content.findViewById(R.id.viewProcessing);
        content.findViewById(R.id.btnSubmit).setOnClickListener(v -> onClickSubmit());

        Bundle extras = getIntent().getExtras();
        mModuleId = extras == null ? null : extras.getString(BUNDLE_KEY);
        // False when there are no extras or the flag was never put, which is the case with the
        // three-argument getCallingIntent.
        mShowHomeAsUpButton = extras != null && extras.getBoolean(SHOW_HOME_AS_UP_BUTTON_KEY);
        String moduleName = extras == null ? null : extras.getString(MODULE_NAME);
        // A missing or empty module name falls back to the customer_enquiry_title string.
        setActionBarTitle(TextUtils.isEmpty(moduleName)
                ? getString(R.string.customer_enquiry_title) : moduleName);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component is built from the application component and activity module and kept in
        // mComponent, so getComponent returns the same one that injected this activity.
        mComponent = DaggerGalriRioAppModComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public GalriRioAppModComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SubmitEnquirySubscriber touches this activity's views, so the use case's subscription
        // ends along with the screen.
        mSubmitCustomerEnquiryUseCase.unsubscribe();
    }

    @Override
    protected void onClickActionLeft() {
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

    private void onClickSubmit() {
        KeyboardUtils.hideKeyboard(this);
        String name = edtName.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String message = edtMessage.getText().toString().trim();
        // Values are trimmed first, so a name of only spaces counts as empty. This check runs
        // before the email check, so a blank name with a bad email shows only the required-field
        // message.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(message)) {
            showError(getString(R.string.customer_enquiry_error_required));
            return;
        }
        // An empty email also fails this match, so email is required in effect.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(getString(R.string.customer_enquiry_error_email));
            return;
        }

        // Phone and subject are never validated; they are trimmed and sent even when empty.
        CustomerEnquiryModuleBiz enquiry = new CustomerEnquiryModuleBiz();
        enquiry.setId(mModuleId);
        enquiry.setName(name);
        enquiry.setEmailAddress(email);
        enquiry.setContactNumber(edtPhone.getText().toString().trim());
        enquiry.setSubject(edtSubject.getText().toString().trim());
        enquiry.setMessage(message);

        // Shown here and hidden in both subscriber callbacks.
        viewProcessing.show();
        // The parameter is set before execute, so the run receives this enquiry.
        mSubmitCustomerEnquiryUseCase.setParameter(enquiry);
        mSubmitCustomerEnquiryUseCase.execute(new SubmitEnquirySubscriber());
    }

    /**
     * Called only after a confirmed send, so a failed attempt leaves the typed text in place for a
     * retry.
     */
    private void clearForm() {
        edtName.setText(null);
        edtEmail.setText(null);
        edtPhone.setText(null);
        edtSubject.setText(null);
        edtMessage.setText(null);
    }

    private class SubmitEnquirySubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            viewProcessing.hide();
            showError(ErrorMessageFactory.create(CustomerEnquiryActivity.this, (Exception) e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            viewProcessing.hide();
            // Only Boolean.TRUE counts as sent; false and null both show the not-sent error.
            if (Boolean.TRUE.equals(isSuccess)) {
                clearForm();
                MessageDialog.newInstance(CustomerEnquiryActivity.this,
                        getString(R.string.customer_enquiry_message_sent), null, true, null).show();
            } else {
                showError(getString(R.string.customer_enquiry_error_not_sent));
            }
        }
    }
}
