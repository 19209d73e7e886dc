/*
 * Describes a menu action by module name, id, action module type, action-for type, an optional web
 * link and a browser flag. Every field is final and set once by the constructors, so a receiver
 * sees exactly what the sender built.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

/**
 * A home-screen action that opens a menu module, or a web link when it carries one.
 */
public class OnMenuActionEvent {
    private final String mModuleName;
    private final String mModuleID;
    private final String mActionModuleType;
    private final String mActionForType;
    private final String mWebLink;
    private final boolean mOpenInExternalBrowser;

    /**
     * The shorter constructor delegates with a null web link. An event built this way always
     * returns null from getWebLink.
     */
    public OnMenuActionEvent(String moduleName, String moduleID, String actionModuleType,
            String actionForType, boolean openInExternalBrowser) {
        this(moduleName, moduleID, actionModuleType, actionForType, null, openInExternalBrowser);
    }

    /**
     * The full constructor stores every argument as given and does not check that a web link is
     * present when openInExternalBrowser is true.
     */
    public OnMenuActionEvent(String moduleName, String moduleID, String actionModuleType,
            String actionForType, String webLink, boolean openInExternalBrowser) {
        this.mModuleName = moduleName;
        this.mModuleID = moduleID;
        this.mActionModuleType = actionModuleType;
        this.mActionForType = actionForType;
        this.mWebLink = webLink;
        this.mOpenInExternalBrowser = openInExternalBrowser;
    }

    public String getModuleName() {
        return mModuleName;
    }

    public String getModuleID() {
        return mModuleID;
    }

    public String getActionModuleType() {
        return mActionModuleType;
    }

    public String getActionForType() {
        return mActionForType;
    }

    public String getWebLink() {
        return mWebLink;
    }

    /**
     * Returns the flag as passed, whether or not a web link was supplied.
     */
    public boolean isOpenInExternalBrowser() {
        return mOpenInExternalBrowser;
    }
}
