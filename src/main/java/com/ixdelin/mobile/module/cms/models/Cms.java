package com.ixdelin.mobile.module.cms.models;

import java.util.List;

/**
 * An article. type 2 is a picture article and type 3 a video; begin is its time in milliseconds.
 * isPay marks a paid article, pay that the user has paid for it, and xIntegral its price in
 * points.
 */
public class Cms {

    private String title;
    private int type;
    private List<String> images;
    private CmsSecondary cmsSecondary;
    private long zanCount;
    private long replyEnableCount;
    private long begin;
    private boolean top;
    private boolean isPay;
    private boolean pay;
    private long xIntegral;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<String> getImages() {
        return images;
    }

    public CmsSecondary getCmsSecondary() {
        return cmsSecondary;
    }

    public long getZanCount() {
        return zanCount;
    }

    public long getReplyEnableCount() {
        return replyEnableCount;
    }

    public long getBegin() {
        return begin;
    }

    public boolean isTop() {
        return top;
    }

    public boolean getIsPay() {
        return isPay;
    }

    public boolean getPay() {
        return pay;
    }

    public long getXIntegral() {
        return xIntegral;
    }
}
