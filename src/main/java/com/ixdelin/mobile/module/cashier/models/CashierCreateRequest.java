/*
 * Carries the nine values a caller supplies when creating a payment. It is a mutable bean with one
 * getter and one setter per field and no logic. It has no id, status or timestamp fields, unlike
 * the fuller CashierCreateInfo record.
 */
package com.ixdelin.mobile.module.cashier.models;

/**
 * 创建支付的参数
 */

public class CashierCreateRequest {

    /**
     * The amount fields are longs that default to 0, so any amount the caller never sets is sent
     * as zero rather than left out.
     */
    private long balanceFee;
    private String cashierId;
    private long integralFee;
    /**
     * memberId is a String here, whereas CashierCreateInfo stores it as an int.
     */
    private String memberId;
    private long payPrice;
    private long prepayFee;
    private String remarks;
    private String title;
    private long totalPrice;

    public long getBalanceFee() {
        return balanceFee;
    }

    public String getCashierId() {
        return cashierId;
    }

    public long getIntegralFee() {
        return integralFee;
    }

    public String getMemberId() {
        return memberId;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public long getPrepayFee() {
        return prepayFee;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setBalanceFee(long balanceFee) {
        this.balanceFee = balanceFee;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setIntegralFee(long integralFee) {
        this.integralFee = integralFee;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public void setPrepayFee(long prepayFee) {
        this.prepayFee = prepayFee;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }
}
