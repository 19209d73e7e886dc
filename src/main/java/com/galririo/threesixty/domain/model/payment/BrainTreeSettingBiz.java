/*
 * Mutable settings record for one payment method: a method name and a sandbox flag.
 */
package com.galririo.threesixty.domain.model.payment;

public class BrainTreeSettingBiz {

    /**
     * Defaults to false, so the flag reads off unless a caller sets it.
     */
    private boolean isUseSandBox;
    private String methodName;

    public boolean isUseSandBox() {
        return isUseSandBox;
    }

    public void setIsUseSandBox(boolean isUseSandBox) {
        this.isUseSandBox = isUseSandBox;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
