package com.ixdelin.mobile.module.common.models;

/**
 * A module of the app's own screens, which may ask the user to identify first.
 */
public class CustomModule extends Module {

    private boolean needIdentify;

    public CustomModule(String module, String title, int drawableResID, String activityClassFullName) {
        super(module, title, drawableResID, activityClassFullName);
    }

    public boolean isNeedIdentify() {
        return needIdentify;
    }
}
