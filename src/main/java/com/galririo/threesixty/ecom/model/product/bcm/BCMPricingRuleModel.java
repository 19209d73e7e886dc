/*
 * Holds one pricing rule as a serializable bean: an enabled flag, a set of string keys, an integer
 * map, a list of such maps and an integer list, an operator string, purchasing flags with a
 * message, a stop flag and a price adjuster that may be null. The nested adjuster type pairs an
 * adjuster string with a numeric value. Nothing here evaluates the rule; the fields are only
 * stored and returned.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BCMPricingRuleModel implements Serializable {

    private boolean enabled;
    private Set<String> keys;
    /**
     * ruleMap maps each Integer to a Set of Integers, and ruleList holds several such maps; the
     * getters hand back the stored collections themselves, so changes made through them alter this
     * rule.
     */
    private Map<Integer, Set<Integer>> ruleMap;
    private List<Map<Integer, Set<Integer>>> ruleList;
    private List<Integer> ruleSkuList;
    private String operator;
    /**
     * purchasingDisabled, purchasingHidden and stopPricingRule are independent booleans, all false
     * until set, and purchasingDisabledMessage may be null whether or not purchasingDisabled is
     * true.
     */
    private boolean purchasingDisabled;
    private boolean purchasingHidden;
    private String purchasingDisabledMessage;
    private boolean stopPricingRule;
    /**
     * priceAdjuster is null until set, so a rule can exist without one.
     */
    private PriceAdjuster priceAdjuster;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Set<String> getKeys() {
        return keys;
    }

    public void setKeys(Set<String> keys) {
        this.keys = keys;
    }

    public Map<Integer, Set<Integer>> getRuleMap() {
        return ruleMap;
    }

    public void setRuleMap(Map<Integer, Set<Integer>> ruleMap) {
        this.ruleMap = ruleMap;
    }

    public List<Map<Integer, Set<Integer>>> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<Map<Integer, Set<Integer>>> ruleList) {
        this.ruleList = ruleList;
    }

    public List<Integer> getRuleSkuList() {
        return ruleSkuList;
    }

    public void setRuleSkuList(List<Integer> ruleSkuList) {
        this.ruleSkuList = ruleSkuList;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public boolean isPurchasingDisabled() {
        return purchasingDisabled;
    }

    public void setPurchasingDisabled(boolean purchasingDisabled) {
        this.purchasingDisabled = purchasingDisabled;
    }

    public boolean isPurchasingHidden() {
        return purchasingHidden;
    }

    public void setPurchasingHidden(boolean purchasingHidden) {
        this.purchasingHidden = purchasingHidden;
    }

    public String getPurchasingDisabledMessage() {
        return purchasingDisabledMessage;
    }

    public void setPurchasingDisabledMessage(String purchasingDisabledMessage) {
        this.purchasingDisabledMessage = purchasingDisabledMessage;
    }

    public boolean isStopPricingRule() {
        return stopPricingRule;
    }

    public void setStopPricingRule(boolean stopPricingRule) {
        this.stopPricingRule = stopPricingRule;
    }

    public PriceAdjuster getPriceAdjuster() {
        return priceAdjuster;
    }

    public void setPriceAdjuster(PriceAdjuster priceAdjuster) {
        this.priceAdjuster = priceAdjuster;
    }

    /** How a rule changes the price: "relative" adds the value, "percentage" adds that share, "fixed" sets it. */
    public static class PriceAdjuster implements Serializable {
        /**
         * adjuster is null until set and adjusterValue 0.0; the class implements Serializable so
         * that a rule holding an adjuster can itself be serialized.
         */
        private String adjuster;
        private double adjusterValue;

        public String getAdjuster() {
            return adjuster;
        }

        public void setAdjuster(String adjuster) {
            this.adjuster = adjuster;
        }

        public double getAdjusterValue() {
            return adjusterValue;
        }

        public void setAdjusterValue(double adjusterValue) {
            this.adjusterValue = adjusterValue;
        }
    }
}
