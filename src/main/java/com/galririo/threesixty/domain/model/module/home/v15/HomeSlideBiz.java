/*
 * Describes one home screen slide. It has the same display, module action, web link and action
 * data fields as a home button, but no social links, plus a static factory that builds sample
 * slides. createList makes five slides that share one PRODUCT_CATALOG module target and gives each
 * a longer text than the one before. Every other method only stores or returns a field.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import java.util.ArrayList;
import java.util.List;

public class HomeSlideBiz {

    //Image
    private String text;
    /**
     * scalingMethod and position default to 0; createList sets scalingMethod to 1 on each sample
     * slide.
     */
    private int scalingMethod;
    private String image;
    private String action;
    private String color;
    private int position;

    //Module action
    private String actionType;
    private String actionModuleType;
    private String actionContent;
    private String moduleId;
    private String moduleName;

    //Web
    private boolean webLinked;
    /**
     * createList never sets the web fields, so sample slides keep webLinked false and webLink and
     * openInExternalBrowser at their defaults.
     */
    private String webLink;
    private boolean openInExternalBrowser;

    //Action Button Data
    private String actionData;

    /**
     * Builds five sample slides filled with placeholder data.
     */
    public static List<HomeSlideBiz> createList() {
        // A new ArrayList is built on each call, so callers can change the returned list without
        // affecting later calls.
        List<HomeSlideBiz> items = new ArrayList<>();
        String imageUrl = "http://integration.example/mediafile/52b3d084a4f5a41bc84a8a5c";
        // This text grows on every pass, so each slide's text differs in length as well as in its
        // trailing index.
        String description = "As a user, I can view my new Home Screen 2 As a user, I can v";

        // The loop runs exactly five times, and i becomes each slide's position, so the slides
        // come back ordered 0 to 4.
        for (int i = 0; i < 5; i++) {
            HomeSlideBiz slideBiz = new HomeSlideBiz();
            slideBiz.setAction("");
            slideBiz.setColor("#282828");
            slideBiz.setImage(imageUrl);
            slideBiz.setPosition(i);
            slideBiz.setScalingMethod(1);
            // The index is appended after the current text, so slide 2's text ends in a space
            // followed by 2.
            slideBiz.setText(description + " " + i);
            slideBiz.setImage("http://integration.example/mediafile/559621d358f0f7a9c1f0cb83");
            // Every slide gets the same module target values; only position and text vary from one
            // slide to the next.
            slideBiz.setActionModuleType("PRODUCT_CATALOG");
            slideBiz.setActionContent("56271d56e4b0516321328e1d");
            slideBiz.setModuleId("56271d56e4b0516321328e1d");
            slideBiz.setActionType("LOADMODULE");
            slideBiz.setModuleName("Product catalog");

            items.add(slideBiz);
            // Doubles the text into the old text, a space, and the old text again, so a length of
            // n becomes 2n + 1. Starting from 61 characters, slides 0 to 4 use base texts of 61,
            // 123, 247, 495 and 991 characters, each followed by two more for the space and index.
            description = description.concat(" " + description);
        }

        return items;
    }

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

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    public boolean isOpenInExternalBrowser() {
        return openInExternalBrowser;
    }

    public void setOpenInExternalBrowser(boolean openInExternalBrowser) {
        this.openInExternalBrowser = openInExternalBrowser;
    }

    /**
     * Sample slides from createList leave this field null.
     */
    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }
}
