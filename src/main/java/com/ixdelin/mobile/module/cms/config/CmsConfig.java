package com.ixdelin.mobile.module.cms.config;

/**
 * The CMS screen's layout style, set from its module's layout.
 */
public class CmsConfig {

    private static int style;

    public static int getStyle() {
        return style;
    }

    public static void setStyle(int style) {
        CmsConfig.style = style;
    }
}
