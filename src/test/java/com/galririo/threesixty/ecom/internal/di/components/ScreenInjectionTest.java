/*
 * For each listed Dagger component, finds every public method named inject, creates its screen
 * through the no-argument constructor, injects it, and checks that each @Inject field the screen
 * class declares ended up non-null. Each component is built by reflection with a proxy parent and
 * an ActivityModule with a null activity, so no screen is started or shown. Gaps are collected
 * across all components before asserting, so one failure lists every missing member.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static org.junit.Assert.assertTrue;

/**
 * Every screen that a screen component injects gets each @Inject member that it declares: a
 * provider built in the wrong order or left unset would leave its presenter null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenInjectionTest {

    /**
     * Thirteen generated components. Each must offer a static builder() with applicationComponent
     * and activityModule setters, or build throws NoSuchMethodException.
     */
    private static final Class<?>[] COMPONENTS = {
            DaggerActionsComponent.class, DaggerBarberBookingComponent.class,
            DaggerGalriRioAppModComponent.class, DaggerHomeScreenComponent.class,
            DaggerLocationComponent.class, DaggerLookBookComponent.class,
            DaggerMessageComponent.class, DaggerMyAccountComponent.class,
            DaggerPhotoCatalogComponent.class, DaggerProductComponent.class,
            DaggerShoppingCartComponent.class, DaggerTextCatalogueComponent.class,
            DaggerUserComponent.class};

    @Test
    public void everyInjectedScreenGetsAllItsMembers() throws Exception {
        List<String> missing = new ArrayList<>();
        int screens = 0;
        for (Class<?> daggerClass : COMPONENTS) {
            Object component = build(daggerClass);
            // getDeclaredMethods covers only methods the generated class declares itself. The name
            // and public checks keep just the inject entry points, one per screen type.
            for (Method inject : daggerClass.getDeclaredMethods()) {
                if (!inject.getName().equals("inject") || !Modifier.isPublic(inject.getModifiers())) {
                    continue;
                }
                // The first parameter type is the screen class being injected.
                Class<?> screen = inject.getParameterTypes()[0];
                // setAccessible lets screens with a non-public no-argument constructor be created.
                // A screen without one fails the whole test at this line.
                Constructor<?> constructor = screen.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object instance = constructor.newInstance();
                inject.invoke(component, instance);
                screens++;
                // getDeclaredFields checks only fields on the screen class itself, not @Inject
                // fields inherited from a base class.
                for (Field field : screen.getDeclaredFields()) {
                    if (!field.isAnnotationPresent(Inject.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    // A null after injection means that member was never assigned; it is recorded
                    // as component, screen and field name.
                    if (field.get(instance) == null) {
                        missing.add(daggerClass.getSimpleName() + ": " + screen.getSimpleName()
                                + "." + field.getName());
                    }
                }
            }
        }
        assertTrue(missing.toString(), missing.isEmpty());
        // More than 100 injected screens must be found, so a run that matched almost no inject
        // methods cannot pass by having nothing to check.
        assertTrue(screens > 100);
    }

    private static Object build(Class<?> daggerClass) throws Exception {
        // builder is static, so it is invoked with a null receiver.
        Object builder = daggerClass.getMethod("builder").invoke(null);
        Class<?> b = builder.getClass();
        // getMethod matches exact parameter types, so the setters are looked up by the declared
        // ApplicationComponent and ActivityModule types.
        b.getMethod("applicationComponent", ApplicationComponent.class)
                .invoke(builder, fake(ApplicationComponent.class));
        b.getMethod("activityModule", ActivityModule.class).invoke(builder, new ActivityModule(null));
        return b.getMethod("build").invoke(builder);
    }

    /** Each interface-typed method answers another such stand-in; the rest answer null. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                : type.getName();
                    }
                    // Any interface return gets another proxy of that interface; class and
                    // primitive return types get null.
                    Class<?> r = method.getReturnType();
                    return r.isInterface() ? fake(r) : null;
                });
    }
}
