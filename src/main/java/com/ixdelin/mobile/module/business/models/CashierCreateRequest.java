/*
 * Plain mutable holder with five fields: member id, mall id, title, pay price and remarks, each
 * with a getter and setter that do no checks. Nothing sets defaults, so unset strings stay null
 * and the price stays 0.
 */
package com.ixdelin.mobile.module.business.models;

public class CashierCreateRequest {

    /**
     * mallId : 小店id
     * title : 标题
     * payPrice : 价格
     * remarks : 备注
     */

    private String memberId;
    private String mallId;
    private String title;
    /**
     * Held as a whole-number long, so any fractional amount has to be expressed in an integer
     * unit.
     */
    private long payPrice;
    private String remarks;

    public String getMemberId() {
        return memberId;
    }

    public String getMallId() {
        return mallId;
    }

    public String getTitle() {
        return title;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
