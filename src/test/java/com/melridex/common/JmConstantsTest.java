package com.melridex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import org.junit.Test;

/** The shop kind and the menu item kinds are read from codes the server sends. */
public class JmConstantsTest {

    @Test
    public void appTypeCodesMapToShopKinds() {
        BusinessSettingModel setting = new BusinessSettingModel();
        int[] codes = {0, 1, 3, 7, 5};
        JmConstants.AppType[] kinds = {
                JmConstants.AppType.GALRIRIO, JmConstants.AppType.MAGENTO,
                JmConstants.AppType.LIGHT_SPEED, JmConstants.AppType.BIG_COMMERCE,
                JmConstants.AppType.MAGENTO
        };
        for (int i = 0; i < codes.length; i++) {
            setting.setAppType(codes[i]);
            assertEquals(kinds[i], setting.getAppType());
        }
    }

    @Test
    public void aLongerMenuPrefixComesAfterTheShorterOneItStartsWith() {
        // The menu parser keeps the last matching prefix, so "PRODUCT_BARCODE_SCAN_B2B 1" must
        // end up as the B2B kind.
        String[] items = JmCommon.Menu.Type.MENU_ITEMS;
        for (int i = 0; i < items.length; i++) {
            for (int j = 0; j < items.length; j++) {
                if (i != j && items[j].startsWith(items[i])) {
                    assertTrue(items[j] + " must follow " + items[i], j > i);
                }
            }
        }
    }
}
