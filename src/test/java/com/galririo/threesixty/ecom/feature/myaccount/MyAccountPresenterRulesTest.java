/*
 * Three tests build account presenters by hand, in place of injection. Each use case records its
 * name in a list when its observable is built, and each view is a proxy that records every method
 * called on it. Every use case is given an executor that runs work on the calling thread and an
 * immediate scheduler. This means each presenter call has already done its work, and delivered any
 * answer, by the next line. The recorded lists can therefore be compared in order, and answers
 * pushed later through subjects arrive synchronously.
 */
package com.galririo.threesixty.ecom.feature.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.CreateAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.CustomEditProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.EditAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CustomEditProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Rules the address book and profile forms rest on, through their presenters: what a guest's new
 * address sends, the allowed countries offered, and the profile calls a closed form leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyAccountPresenterRulesTest {

    /**
     * execute runs the runnable at once on the caller's thread, so nothing is queued to a
     * background pool.
     */
    private static final ThreadExecutor SAME_THREAD = Runnable::run;
    /**
     * The immediate scheduler delivers results on the current thread rather than a looper, so no
     * looper needs to be idled.
     */
    private static final PostExecutionThread IMMEDIATE = Schedulers::immediate;

    /** A use case that notes its name when it runs and answers with the given source. */
    private static BaseUseCase useCase(List<String> runs, String name, Observable<?> answer) {
        // The name is appended each time the presenter asks for the observable. That happens only
        // when a use case is actually executed, so one that is never executed leaves no trace in
        // runs.
        return new BaseUseCase(SAME_THREAD, IMMEDIATE) {
            @Override
            protected Observable buildUseCaseObservable() {
                runs.add(name);
                return answer;
            }
        };
    }

    /** A view that notes each call by its method's name. */
    @SuppressWarnings("unchecked")
    private static <T> T view(Class<T> type, List<String> calls) {
        // The proxy implements only the given interface. Its handler runs for every call,
        // including equals, hashCode and toString.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            // Boolean methods get false because a primitive return cannot take null; every other
            // method answers null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    @Test
    public void guestAddressGoesBackToTheFormAndIsNotSent() {
        List<String> runs = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        // The null arguments are dependencies these tests never reach. The profile use case
        // answers null, meaning no signed-in user.
        CreateAddressPresenterImp presenter = new CreateAddressPresenterImp(
                useCase(runs, "create", Observable.just(true)), null, null,
                useCase(runs, "profile", Observable.just(null)), null,
                useCase(runs, "lightSpeed", Observable.just(new ArrayList<>())),
                new UserModelDataMapper(null), null);
        presenter.setView(view(CreateAddressView.class, calls));
        // This runs the "profile" use case; its null answer leaves the presenter treating the form
        // as a guest's.
        presenter.loadUser(); // no one is signed in
        AddressModel address = new AddressModel();
        address.setFirstName("Gina");
        address.setLastName("Guest");
        address.setEmail("gina@shop.test");
        address.setContactNumber("+31 6 1234");
        address.setStreetAddress("Keizersgracht 10");
        address.setSuburb("Amsterdam");
        address.setPostCode("1015 CN");
        address.setCountryId("NL");

        presenter.createAddress(address);

        // Passing calls.toString() as the message shows every recorded view call if the assertion
        // fails.
        assertTrue(calls.toString(), calls.contains("addGuestAddressSuccess"));
        // Exactly one run, "profile" from loadUser. Neither "create" nor "lightSpeed" was
        // executed, so the guest's address never reached the backend.
        assertEquals(Arrays.asList("profile"), runs);
    }

    @Test
    public void allowedCountryWithoutADisplayNameIsOfferedByItsCode() {
        GeneralSettingsModel settings = new GeneralSettingsModel();
        // Two codes: NL and an empty one.
        settings.setAllowedCountries(Arrays.asList("NL", ""));

        // Nine nulls work here because loadCountriesSetting reads only the settings passed to it.
        List<CountryModel> countries = new EditAddressPresenterImp(null, null, null, null, null, null, null, null, null)
                .loadCountriesSetting(settings);

        // Both codes survive, and the order differs from the input. The empty code comes first
        // with an empty name, and NL second, with NL as its id.
        assertEquals(2, countries.size());
        assertEquals("", countries.get(0).getName());
        assertEquals("NL", countries.get(1).getId());
    }

    @Test
    public void closedProfileFormHearsNoMoreOfItsCalls() {
        List<String> runs = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        // Subjects are used so answers can be pushed after destroy. The "user" use case gets
        // never(), which answers nothing at all.
        PublishSubject<Object> fields = PublishSubject.create();
        PublishSubject<Object> saved = PublishSubject.create();
        CustomEditProfilePresenterImp presenter = new CustomEditProfilePresenterImp(useCase(runs, "user", Observable.never()),
                useCase(runs, "save", saved), useCase(runs, "fields", fields), new UserModelDataMapper(null));
        presenter.setView(view(CustomEditProfileView.class, calls));
        // loadUser executes only the "fields" use case, so "user" never shows up in runs.
        presenter.loadUser();
        presenter.updateUserProfile(new HashMap<>());

        // destroy comes after both requests were made but before any answer arrived.
        presenter.destroy();
        fields.onNext(new ArrayList<>());
        saved.onNext(true);

        assertEquals(Arrays.asList("fields", "save"), runs);
        // Exactly two showLoading calls, one per request. No success or error callback follows, so
        // the answers pushed after destroy never reached the view.
        assertEquals(Arrays.asList("showLoading", "showLoading"), calls);
        // Neither subject has an observer left, which shows destroy unsubscribed both requests.
        assertFalse(fields.hasObservers() || saved.hasObservers());
    }
}
