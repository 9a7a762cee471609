package com.ixdelin.mobile.module.cms.models;

/**
 * An article category. An empty id stands for the index of all articles.
 */
public class CmsType {

    private String id;
    private String name;
    private String ico;
    private int flag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIco() {
        return ico;
    }

    public int getFlag() {
        return flag;
    }
}
