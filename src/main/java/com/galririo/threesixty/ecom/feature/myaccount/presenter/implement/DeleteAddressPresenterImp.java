/*
 * Validates and saves edits to an address, deletes an address, and builds the country list for the
 * address form. editAddress checks required fields in a fixed order and reports only the first one
 * that fails, then maps the AddressModel through UserModelDataMapper and runs the edit use case.
 * deleteAddress maps the address and runs the delete use case behind a loading indicator. Both
 * share the BasePresenter processing state, so while either request is in flight a call to either
 * method is ignored until its subscriber sets DONE. loadCountries runs synchronously from the JDK
 * locale data. destroy unsubscribes both use cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;
import android.util.Patterns;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class DeleteAddressPresenterImp extends BasePresenter implements DeleteAddressPresenter {

    private static final String TAG = DeleteAddressPresenterImp.class.getSimpleName();

    private EditAddressView mEditAddressView;

    private final BaseUseCase mEditAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;

    private UserModelDataMapper mUserModelDataMapper;

    public DeleteAddressPresenterImp(BaseUseCase editAddressUseCase,
                                     BaseUseCase deleteAddressUseCase,
                                     UserModelDataMapper userModelDataMapper) {
        this.mEditAddressUseCase = editAddressUseCase;
        this.mDeleteAddressUseCase = deleteAddressUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void editAddress(AddressModel address) {
        // Validate input data
        if (TextUtils.isEmpty(address.getFirstName())) {
            mEditAddressView.showErrorMissingFirstName();
            return;
        }

        if (TextUtils.isEmpty(address.getEmail())) {
            mEditAddressView.showErrorMissingEmail();
            return;
        }

        // The format is checked only after emptiness, so a non-empty value that fails the
        // Patterns.EMAIL_ADDRESS match shows the invalid-email error rather than the missing-email
        // one.
        if (!Patterns.EMAIL_ADDRESS.matcher(address.getEmail()).matches()) {
            mEditAddressView.showErrorInvalidEmail();
            return;
        }

        if (TextUtils.isEmpty(address.getContactNumber())) {
            mEditAddressView.showErrorMissingPhone();
            return;
        }

        if (TextUtils.isEmpty(address.getStreetAddress())) {
            mEditAddressView.showErrorMissingAddress();
            return;
        }

        if (TextUtils.isEmpty(address.getSuburb())) {
            mEditAddressView.showErrorMissingCitySuburb();
            return;
        }

        if (TextUtils.isEmpty(address.getState())) {
            mEditAddressView.showErrorMissingState();
            return;
        }

        if (TextUtils.isEmpty(address.getCountry())) {
            mEditAddressView.showErrorMissingState();
            return;
        }

        if (TextUtils.isEmpty(address.getPostCode())) {
            mEditAddressView.showErrorMissingPostZipCode();
            return;
        }

        // Validation errors return before this check, so they still appear while another request
        // is running.
        if (isReadyToProcess()) {

            updateProcessingStatus(ProcessingState.PROCESSING);

            mEditAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
            mEditAddressUseCase.execute(new EditAddressSubscriber());
        }
    }

    @Override
    public void deleteAddress(AddressModel address) {
        // Deletion runs no field validation; the address is mapped and sent as given.
        if (isReadyToProcess()) {

            updateProcessingStatus(ProcessingState.PROCESSING);
            mEditAddressView.showLoading();
            mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
            mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
        }
    }

    @Override
    public void loadCountries() {
        // Each two-letter ISO code is turned into a display name in the device's default locale.
        final String[] countryCodes = Locale.getISOCountries();
        final List<String> countryNames = new ArrayList<>();
        final List<String> countryNamesDynamic = new ArrayList<>();
        final List<CountryModel> countryModelList = new ArrayList<>();

        for (String code : countryCodes) {
            Locale locale = new Locale("", code);
            String name = locale.getDisplayCountry();

            // Codes with no display name are skipped, and only the first code per name is kept, so
            // the spinner never lists the same name twice.
            if (name.length() > 0 && !countryNames.contains(name)) {
                countryNames.add(name);
                countryNamesDynamic.add(name);
                countryModelList.add(new CountryModel(code, name));
            }
        }

        // String.compareTo is case-sensitive and not locale-aware, so a name starting with an
        // accented capital such as "Å" sorts after names starting with "Z".
        Collections.sort(countryModelList, (country, otherCountry) -> country.getName().compareTo(otherCountry.getName()));

        mEditAddressView.renderCountrySpinner(countryModelList);
    }

    @Override
    public void destroy() {
        mEditAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(EditAddressView editAddressView) {
        this.mEditAddressView = editAddressView;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private class DeleteAddressSubscriber extends Subscriber<Boolean> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // DONE is set before any view call so that deleteAddress or editAddress can run again.
            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.hideLoading();
            // The exception's own message is shown here, which can be null, rather than text from
            // ErrorMessageFactory.
            mEditAddressView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean isSuccess) {
            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.hideLoading();
            mEditAddressView.renderDeleteAddressResponse(isSuccess);
        }
    }

    private class EditAddressSubscriber extends Subscriber<Boolean> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            // A failed edit reaches the view the same way as a false result from the use case.
            mEditAddressView.renderEditAddressResponse(false);
        }

        @Override
        public void onNext(Boolean isSuccess) {
            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.renderEditAddressResponse(isSuccess);
        }
    }
}
