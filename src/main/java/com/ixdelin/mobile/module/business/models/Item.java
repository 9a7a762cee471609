/*
 * Serializable line item holding product id, count, price, title, cover icon, custom attribute key
 * and info, categories, serial number, a panic flag and a group id, each tied to the same-named
 * JSON key through Gson's SerializedName. orderId, id and remark have no annotation, so Gson maps
 * them by their field names under its default naming. All accessors are plain getters and setters
 * with no checks. toString prints only nine annotated fields, leaving out categories and
 * serialNumber along with the three unannotated ones, and it prints panic and groupId inside
 * quotes.
 */
package com.ixdelin.mobile.module.business.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape;
 * adding, removing or retyping fields changes it, and data written before such a change can no
 * longer be read back.
 */
public class Item implements Serializable {
    @SerializedName("productId")
    private int productId;
    @SerializedName("count")
    private int count;
    /**
     * A whole-number long, so any fractional price has to be held in an integer unit.
     */
    @SerializedName("price")
    private long price;
    @SerializedName("title")
    private String title;
    @SerializedName("coverIcon")
    private String coverIcon;
    @SerializedName("customAttrKey")
    private String customAttrKey;
    @SerializedName("customAttrInfo")
    private String customAttrInfo;
    @SerializedName("categories")
    private String categories;
    @SerializedName("serialNumber")
    private String serialNumber;
    /**
     * When a key is missing from the JSON, this stays false; likewise productId, count, price and
     * groupId stay 0, and the strings stay null.
     */
    @SerializedName("panic")
    private boolean panic;
    @SerializedName("groupId")
    private int groupId;

    /**
     * These three are set only through their setters or by Gson under their field names, and none
     * of them appears in toString.
     */
    private String orderId;
    private String id;
    private String remark;

    public String getCategories() {
        return categories;
    }

    public int getCount() {
        return count;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public String getCustomAttrInfo() {
        return customAttrInfo;
    }

    public String getCustomAttrKey() {
        return customAttrKey;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPanic() {
        return panic;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public void setCustomAttrInfo(String customAttrInfo) {
        this.customAttrInfo = customAttrInfo;
    }

    public void setCustomAttrKey(String customAttrKey) {
        this.customAttrKey = customAttrKey;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPanic(boolean panic) {
        this.panic = panic;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Item{" +
                "productId=" + productId +
                ", count=" + count +
                ", price=" + price +
                ", title='" + title + '\'' +
                ", coverIcon='" + coverIcon + '\'' +
                ", customAttrKey='" + customAttrKey + '\'' +
                ", customAttrInfo='" + customAttrInfo + '\'' +
                ", panic='" + panic + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
