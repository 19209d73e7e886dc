package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The component builders refuse to build a graph that lacks its required inputs, so a screen never
 * gets a component whose presenters would fail later on a null module or parent component.
 */
public class ComponentBuilderTest {

    @Test
    public void applicationComponentNeedsApplicationModule() {
        try {
            DaggerApplicationComponent.builder().build();
            fail("built without ApplicationModule");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("ApplicationModule must be set"));
        }
    }

    @Test
    public void activityComponentsNeedActivityModuleFirstThenParent() {
        try {
            DaggerUserComponent.builder().build();
            fail("built without ActivityModule");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("ActivityModule must be set"));
        }
        try {
            DaggerShoppingCartComponent.builder().activityModule(new ActivityModule(null)).build();
            fail("built without ApplicationComponent");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("ApplicationComponent must be set"));
        }
    }

    @Test(expected = NullPointerException.class)
    public void builderSettersRejectNull() {
        DaggerMyAccountComponent.builder().applicationComponent(null);
    }
}
