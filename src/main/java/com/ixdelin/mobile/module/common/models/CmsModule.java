package com.ixdelin.mobile.module.common.models;

/**
 * The articles module, with how its screen is laid out.
 */
public class CmsModule extends Module {

    private boolean showCategory;
    private int layout;
    private boolean showIndex;
    private String showAlias;

    public CmsModule(String module, String title, int drawableResID, String activityClassFullName, boolean showCategory, int layout) {
        super(module, title, drawableResID, activityClassFullName);
        this.showCategory = showCategory;
        this.layout = layout;
    }

    public boolean isShowCategory() {
        return showCategory;
    }

    public int getLayout() {
        return layout;
    }

    public boolean isShowIndex() {
        return showIndex;
    }

    public String getShowAlias() {
        return showAlias;
    }
}
