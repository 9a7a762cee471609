package com.ixdelin.mobile.module.common.models;

/**
 * One tile of the module grid: its title and icon, and the activity that it opens with its extras.
 */
public class Module {

    private String module;
    private String title;
    private String navTitle;
    private String content;
    private int drawableResID;
    private String activityClassFullName;
    private boolean hideBar;

    public Module(String module, String title, int drawableResID, String activityClassFullName) {
        this.module = module;
        this.title = title;
        this.navTitle = title;
        this.drawableResID = drawableResID;
        this.activityClassFullName = activityClassFullName;
    }

    public String getModule() {
        return module;
    }

    public String getTitle() {
        return title;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public String getContent() {
        return content;
    }

    public int getDrawableResID() {
        return drawableResID;
    }

    public String getActivityClassFullName() {
        return activityClassFullName;
    }

    public boolean isHideBar() {
        return hideBar;
    }
}
