/*
 * Describes one home screen button: its text, image, colour, position and scaling, and the action
 * it triggers. That action is given by an action type, a module type and content, a module id and
 * name, or a web link with a choice to open it in an external browser. The button also holds three
 * optional social links and a free-form action data string. It is a plain mutable bean whose
 * fields are stored and returned as is, with no check that the chosen action has the data it
 * needs.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import com.galririo.threesixty.domain.model.module.SocialBiz;

public class HomeButtonV15Biz {
    /**
     * The action target fields are all free strings, and the class does not keep them consistent,
     * so actionType and actionModuleType may disagree.
     */
    private String actionType;
    private String actionModuleType;
    private String actionContent;
    private String moduleId;
    private String moduleName;
    private String color;
    private String text;
    private String image;
    private String action;
    /**
     * webLinked and webLink are separate fields: the flag can be true while the link is still
     * null, and nothing here checks it.
     */
    private boolean webLinked;
    private String webLink;
    /**
     * position and scalingMethod are ints with no range check; if never set, both read as 0.
     */
    private int position;
    private int scalingMethod;
    private boolean openInExternalBrowser;
    /**
     * Each social link is a separate reference that stays null until set, and its getter returns
     * that same object, so changes made to it show through here.
     */
    private SocialBiz facebook;
    private SocialBiz twitter;
    private SocialBiz instagram;

    //Action Button Data
    private String actionData;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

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

    public SocialBiz getFacebook() {
        return facebook;
    }

    public void setFacebook(SocialBiz facebook) {
        this.facebook = facebook;
    }

    public SocialBiz getTwitter() {
        return twitter;
    }

    public void setTwitter(SocialBiz twitter) {
        this.twitter = twitter;
    }

    public SocialBiz getInstagram() {
        return instagram;
    }

    public void setInstagram(SocialBiz instagram) {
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
