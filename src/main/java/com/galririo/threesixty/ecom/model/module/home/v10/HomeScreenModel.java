package com.galririo.threesixty.ecom.model.module.home.v10;

import java.io.Serializable;

public class HomeScreenModel implements Serializable {

    private String moduleName;
    private boolean slideShowBased;
    private boolean backgroundBased;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isSlideShowBased() {
        return slideShowBased;
    }

    public void setSlideShowBased(boolean slideShowBased) {
        this.slideShowBased = slideShowBased;
    }

    public boolean isBackgroundBased() {
        return backgroundBased;
    }

    public void setBackgroundBased(boolean backgroundBased) {
        this.backgroundBased = backgroundBased;
    }
}
