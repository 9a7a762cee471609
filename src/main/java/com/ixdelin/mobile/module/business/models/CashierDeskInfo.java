/*
 * Mutable holder for a cashier desk record: strings for timestamps, description, discount ratio,
 * logo, name, id and phone, a list of pay types, and a discount switch. The getters for desc, name
 * and tel return an empty string in place of null, while the other getters return fields as
 * stored, including null. toString prints every field except discountSwitch, and it prints the raw
 * fields, so a null desc appears there as null.
 */
package com.ixdelin.mobile.module.business.models;

import java.util.ArrayList;

public class CashierDeskInfo {

    private String createdAt;
    private String desc;
    /**
     * Held as text; nothing in this class parses it or checks its range.
     */
    private String discountRatio;
    private String logo;
    private String name;
    private String objectId;
    /**
     * getPayTypes returns this same list object, so changes made through it change this record.
     */
    private ArrayList<String> payTypes;
    private String tel;
    private String updatedAt;
    /**
     * Defaults to false until a setter or a deserializer sets it.
     */
    private boolean discountSwitch;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDesc() {
        // A null description becomes an empty string, so callers can display it without a null
        // check.
        return desc == null ? "" : desc;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getObjectId() {
        return objectId;
    }

    public ArrayList<String> getPayTypes() {
        return payTypes;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public String getUpdatedAt() {
        return updatedAt;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPayTypes(ArrayList<String> payTypes) {
        this.payTypes = payTypes;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isDiscountSwitch() {
        return discountSwitch;
    }

    public void setDiscountSwitch(boolean discountSwitch) {
        this.discountSwitch = discountSwitch;
    }

    @Override
    public String toString() {
        return "CashierDeskInfo{" +
                "createdAt='" + createdAt + '\'' +
                ", desc='" + desc + '\'' +
                ", discountRatio=" + discountRatio +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", objectId='" + objectId + '\'' +
                ", payTypes=" + payTypes +
                ", tel='" + tel + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
