package com.galririo.threesixty.domain.model.module;

public class AuthModuleBiz extends BaseModuleBiz {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
