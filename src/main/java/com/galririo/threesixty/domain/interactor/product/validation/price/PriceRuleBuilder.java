package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.ConfigurableRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.LpRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.LpRule2;
import com.galririo.threesixty.domain.interactor.product.validation.price.grouped.GroupedRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.scp.SCPRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.GalriRioSimpleRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;

/**
 * Picks the price rule for a product type. The one-argument form uses the app type that the
 * settings last chose (mAppType).
 */
public final class PriceRuleBuilder {

    public enum AppType {
        GALRIRIO, MAGENTO, LIGHT_SPEED
    }

    public static AppType mAppType = AppType.MAGENTO;

    private PriceRuleBuilder() {
    }

    public static PriceRule build(String productType) {
        return build(productType, mAppType);
    }

    /**
     * "configurable" takes the Lightspeed rule on Lightspeed apps; "configurable_lp",
     * "configurable_scp" and "grouped" have their own rules; every other type is priced as a simple
     * product, by the GalriRio rule on GalriRio apps.
     */
    public static PriceRule build(String productType, AppType appType) {
        String type = productType == null ? "" : productType.toLowerCase();
        switch (type) {
            case "configurable":
                return appType == AppType.LIGHT_SPEED ? new LpRule2() : new ConfigurableRule();
            case "configurable_lp":
                return new LpRule();
            case "configurable_scp":
                return new SCPRule();
            case "grouped":
                return new GroupedRule();
            default:
                return appType == AppType.GALRIRIO ? new GalriRioSimpleRule() : new SimpleRule();
        }
    }
}
