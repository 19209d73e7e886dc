/*
 * Describes one home screen button: its label text, an image with an int scaling method and a
 * colour, and what it links to. The target is either a module (id, name and type strings) or a web
 * link, along with action strings and an external-browser flag. webLinked and webLink sit beside
 * the module fields and nothing here chooses between them, so the reader of the model decides
 * which target applies. HomeModuleDataItemV15 groups these buttons in lists.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;

public class HomeButtonV15 implements Serializable {

    private String moduleName;
    private String moduleId;
    private String action;
    private String actionModuleType;
    /**
     * HomeModelSlide has the same fields as this class except this one, so code copying between a
     * button and a slide has to drop or supply it.
     */
    private String actionForType;
    private boolean openInExternalBrowser;
    private String text;
    /**
     * A flag separate from webLink, so a link string can be present while the flag is false, and
     * the other way round.
     */
    private boolean webLinked;
    private String webLink;
    /**
     * actionContent and actionData are two distinct strings that are stored unparsed and never
     * derived from each other.
     */
    private String actionContent;
    private String actionData;
    /**
     * An int with no range check, and 0 when unset.
     */
    private int scalingMethod;
    private String image;
    private String color;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionForType() {
        return actionForType;
    }

    public void setActionForType(String actionForType) {
        this.actionForType = actionForType;
    }

    public boolean isOpenInExternalBrowser() {
        return openInExternalBrowser;
    }

    public void setOpenInExternalBrowser(boolean openInExternalBrowser) {
        this.openInExternalBrowser = openInExternalBrowser;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isWebLinked() {
        return webLinked;
    }

    public void setWebLinked(boolean webLinked) {
        this.webLinked = webLinked;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
