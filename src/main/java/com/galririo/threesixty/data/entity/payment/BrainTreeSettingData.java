/*
 * Holds a method name and a sandbox flag. The flag is primitive, so it reads false until set,
 * while the name stays null until set.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BrainTreeSettingData implements GalriRioType {

    private String methodName;
    private boolean useSandBox;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public boolean isUseSandBox() {
        return useSandBox;
    }

    public void setUseSandBox(boolean useSandBox) {
        this.useSandBox = useSandBox;
    }
}
