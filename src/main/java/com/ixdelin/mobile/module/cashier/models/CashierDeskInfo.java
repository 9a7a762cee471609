/*
 * Describes one cashier desk's settings as a mutable bean. getDesc, getName and getTel return an
 * empty string in place of null, so callers can use that text without a null check. The other
 * getters, including the three list getters, return the stored reference as is and may return
 * null. toString prints a subset of the fields for logging.
 */
package com.ixdelin.mobile.module.cashier.models;

import java.util.ArrayList;

public class CashierDeskInfo {
    /**
     * The list getters and setters pass the ArrayList reference through without copying it, so a
     * change made through a getter's result also changes this object.
     */
    private ArrayList<String> channelTypes;
    /**
     * createdAt and updatedAt are Strings here, unlike the long timestamps in CashierCreateInfo.
     */
    private String createdAt;
    private String desc;
    /**
     * discountRatio is kept as a String, so it has to be parsed before any arithmetic. The same
     * field is a long in CashierCreateInfo.
     */
    private String discountRatio;
    private boolean discountSwitch;
    private String logo;
    private String name;
    private String objectId;
    private String payAlias;
    private ArrayList<String> payTypes;
    private ArrayList<String> paymentTypes;
    private String tel;
    private String updatedAt;

    public ArrayList<String> getChannelTypes() {
        return this.channelTypes;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDesc() {
        // If desc was never set or was set to null, this returns "" instead, so length checks or
        // concatenation on the result never throw.
        return this.desc == null ? "" : this.desc;
    }

    public String getDiscountRatio() {
        return this.discountRatio;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getPayAlias() {
        return this.payAlias;
    }

    public ArrayList<String> getPayTypes() {
        return this.payTypes;
    }

    public ArrayList<String> getPaymentTypes() {
        return this.paymentTypes;
    }

    public String getTel() {
        return this.tel == null ? "" : this.tel;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean isDiscountSwitch() {
        return this.discountSwitch;
    }

    public void setChannelTypes(ArrayList<String> channelTypes) {
        this.channelTypes = channelTypes;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
    }

    public void setDiscountSwitch(boolean discountSwitch) {
        this.discountSwitch = discountSwitch;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPayAlias(String payAlias) {
        this.payAlias = payAlias;
    }

    public void setPayTypes(ArrayList<String> payTypes) {
        this.payTypes = payTypes;
    }

    public void setPaymentTypes(ArrayList<String> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // toString reads the raw fields rather than the null-safe getters, so an unset name prints
        // as null. It leaves out channelTypes, paymentTypes, payAlias and discountSwitch.
        return "CashierDeskInfo{createdAt='" + this.createdAt + '\'' + ", desc='" + this.desc + '\'' + ", discountRatio=" + this.discountRatio + ", logo='" + this.logo + '\'' + ", name='" + this.name + '\'' + ", objectId='" + this.objectId + '\'' + ", payTypes=" + this.payTypes + ", tel='" + this.tel + '\'' + ", updatedAt='" + this.updatedAt + '\'' + '}';
    }
}
