/*
 * Checks which use cases the GalriRio module component injects into two screens. The component is
 * built with a proxy ApplicationComponent, in which every method that returns an interface returns
 * another such proxy, so whatever the graph takes from its parent is non-null. It also gets an
 * ActivityModule with a null activity. The activities are created with new and injected without
 * being started, and read walks each class chain to pull private fields by reflection.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.interactor.aboutus.GetModuleAboutUsUseCase;
import com.galririo.threesixty.domain.interactor.enquiry.SubmitCustomerEnquiryUseCase;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The about-us and customer-enquiry screens get their use cases by name from the GalriRio module
 * component: the enquiry screen the submit use case, the about-us presenter the module loader, each
 * built once per screen component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalriRioAppModComponentTest {

    @Test
    public void enquiryAndAboutUsScreensGetTheirNamedUseCases() throws Exception {
        // The builder throws unless both the parent component and the activity module are set, so
        // both are supplied before build().
        GalriRioAppModComponent component = DaggerGalriRioAppModComponent.builder()
                .applicationComponent(fake(ApplicationComponent.class))
                .activityModule(new ActivityModule(null))
                .build();

        // Two screens are injected from one component to test sharing. assertSame below shows both
        // got the same use case instance, so it is built once per component rather than once per
        // injection.
        CustomerEnquiryActivity enquiry = new CustomerEnquiryActivity();
        CustomerEnquiryActivity enquiryAgain = new CustomerEnquiryActivity();
        component.inject(enquiry);
        component.inject(enquiryAgain);
        Object submit = read(enquiry, "mSubmitCustomerEnquiryUseCase");
        assertTrue(submit instanceof SubmitCustomerEnquiryUseCase);
        assertSame(submit, read(enquiryAgain, "mSubmitCustomerEnquiryUseCase"));
        // Only non-null is required for the common presenter, not a particular type or sharing.
        assertNotNull(read(enquiry, "mCommonPresenter"));

        AboutUsActivity aboutUs = new AboutUsActivity();
        component.inject(aboutUs);
        Object presenter = read(aboutUs, "mPresenter");
        assertTrue(presenter instanceof AboutUsPresenterImp);
        // Reading through the injected presenter checks the dependency the graph passed into it,
        // one level below the screen.
        assertTrue(read(presenter, "mGetModuleAboutUsUseCase") instanceof GetModuleAboutUsUseCase);
    }

    /** Each interface-typed method answers another such stand-in; the rest answer null. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        // The proxy is made with the interface's own class loader so the interface is visible to
        // it.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    // A proxy passes only equals, hashCode and toString from Object to its
                    // handler. So this branch compares by identity, hashes by identity, and
                    // answers the type's name for toString.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                : type.getName();
                    }
                    // Every call that returns an interface gets a new proxy, built lazily as each
                    // call is made, so chains like a.b().c() work to any depth. Calls returning a
                    // class type get null.
                    return r.isInterface() ? fake(r) : null;
                });
    }

    private static Object read(Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared on that exact class. So the search climbs the
        // superclasses, where base screens may declare injected fields.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // declared higher up
            }
        }
        // Reached only when no class in the chain declares the name, ending at Object.
        throw new NoSuchFieldException(name);
    }
}
