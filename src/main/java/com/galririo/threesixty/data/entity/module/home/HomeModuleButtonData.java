/*
 * Mutable holder for one home-module button, extending BaseData. Its getters and setters store and
 * return values unchanged, with no validation, parsing or defaults beyond Java's own. The fields
 * cover the displayed image, text and color, an action with its data, a web link with its flags, a
 * position, a scaling method, and three social meta objects.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.module.ModuleMetaSocialData;

public class HomeModuleButtonData extends BaseData {
    private String image;
    private String action;
    /**
     * Kept as a raw string; nothing here interprets it against action.
     */
    private String actionData;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int position;
    private String text;
    private String color;
    /**
     * Set independently of webLink; nothing here keeps the two consistent, so webLinked can be
     * true while webLink is null.
     */
    private boolean webLinked;
    private String webLink;
    /**
     * An int code whose meaning is not defined in this class; it reads as 0 until set.
     */
    private int scalingMethod;
    /**
     * The three social objects each stay null until their setter is called, so readers must
     * null-check them.
     */
    private ModuleMetaSocialData facebook;
    private ModuleMetaSocialData twitter;
    private ModuleMetaSocialData instagram;
    /**
     * A primitive boolean, so it reads as false unless set.
     */
    private boolean openInExternalBrowser;

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    public ModuleMetaSocialData getFacebook() {
        return facebook;
    }

    public void setFacebook(ModuleMetaSocialData facebook) {
        this.facebook = facebook;
    }

    public ModuleMetaSocialData getTwitter() {
        return twitter;
    }

    public void setTwitter(ModuleMetaSocialData twitter) {
        this.twitter = twitter;
    }

    public ModuleMetaSocialData getInstagram() {
        return instagram;
    }

    public void setInstagram(ModuleMetaSocialData instagram) {
        this.instagram = instagram;
    }

    public boolean isOpenInExternalBrowser() {
        return openInExternalBrowser;
    }

    public void setOpenInExternalBrowser(boolean openInExternalBrowser) {
        this.openInExternalBrowser = openInExternalBrowser;
    }

    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }
}
