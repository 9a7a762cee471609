package com.ixdelin.mobile.module.cms.models;

/**
 * A secondary title that heads a group of articles.
 */
public class CmsSecondary {

    private String name;

    public String getName() {
        return name;
    }
}
