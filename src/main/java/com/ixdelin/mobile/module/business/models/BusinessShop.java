package com.ixdelin.mobile.module.business.models;

import java.io.Serializable;

/**
 * A shop, as the backend gives it. Serializable so that it can be put into an Intent extra.
 */
public class BusinessShop implements Serializable {

    private String objectId;
    private String name;
    private String logo;
    private float score;
    private String desc;
    private String operatorName;
    private String address;
    private double latitude;
    private double longitude;
    private boolean enableDist;
    private double beginMoney;
    private double distMoney;

    public String getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public float getScore() {
        return score;
    }

    public String getDesc() {
        return desc;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isEnableDist() {
        return enableDist;
    }

    public double getBeginMoney() {
        return beginMoney;
    }

    public double getDistMoney() {
        return distMoney;
    }
}
