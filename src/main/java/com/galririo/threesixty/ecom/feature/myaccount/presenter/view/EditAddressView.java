/*
 * Edit-address screen callbacks: Boolean results for delete and for edit, a failure message for
 * delete, one error method per missing or invalid form field, and the country list for the
 * spinner.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.List;

public interface EditAddressView extends LoadDataView {

    void renderDeleteAddressResponse(Boolean response);

    void renderEditAddressResponse(Boolean response);

    void renderDeleteAddressFail(String message);

    void showErrorMissingFirstName();

    void showErrorMissingLastName();

    void showErrorMissingEmail();

    /**
     * Kept separate from showErrorMissingEmail, so an empty email and a malformed one can show
     * different errors.
     */
    void showErrorInvalidEmail();

    void showErrorMissingPhone();

    void showErrorMissingAddress();

    void showErrorMissingCitySuburb();

    void showErrorMissingState();

    void showErrorMissingPostZipCode();

    void showErrorMissingCountry();

    void renderCountrySpinner(List<CountryModel> countries);
}
