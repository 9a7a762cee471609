/*
 * Holds one cashier payment record as a plain mutable bean. Every field is private and has a
 * getter and a setter that only read or assign it, and no method validates, converts or derives a
 * value. Fees and prices are stored as long integers, so any arithmetic on them happens in the
 * code that uses this class. Until a setter runs, numeric fields read as 0, hidden reads as false
 * and String fields read as null.
 */
package com.ixdelin.mobile.module.cashier.models;

/**
 * The boolean field hidden is read through isHidden rather than a get-prefixed accessor, which
 * follows the JavaBean naming convention for booleans.
 */
public class CashierCreateInfo {
    /**
     * balanceFee, discountFee, integralFee, payPrice, prepayFee and totalPrice are set
     * independently, and nothing here checks that they add up, so any relation between them is
     * kept by whoever fills the record.
     */
    private long balanceFee;
    private String billNum;
    private String cashierId;
    private String cashierName;
    private String cashierTel;
    private String channelType;
    /**
     * createdAt and updatedAt are long values here, while CashierDeskInfo stores its timestamps as
     * Strings, so code moving a time between the two has to convert it.
     */
    private long createdAt;
    private long discountFee;
    /**
     * discountRatio is a long while integralRatio is a float, so a discount ratio passed to
     * setDiscountRatio must already be a whole number. CashierDeskInfo holds its discountRatio as
     * a String.
     */
    private long discountRatio;
    private boolean hidden;
    private long id;
    private long integral;
    private long integralFee;
    private float integralRatio;
    /**
     * memberId is an int here but a String in CashierCreateRequest, so code copying a member
     * between the two must convert it.
     */
    private int memberId;
    private String memberName;
    private String memberTel;
    /**
     * orderStatus, payType and status are bare int codes with no named constants in this class,
     * and all three default to 0.
     */
    private int orderStatus;
    private long payPrice;
    private int payType;
    private long prepayFee;
    private String remarks;
    private int status;
    private String title;
    private long totalPrice;
    private long updatedAt;

    public long getBalanceFee() {
        return this.balanceFee;
    }

    public String getBillNum() {
        return this.billNum;
    }

    public String getCashierId() {
        return this.cashierId;
    }

    public String getCashierName() {
        return this.cashierName;
    }

    public String getCashierTel() {
        return this.cashierTel;
    }

    public String getChannelType() {
        return this.channelType;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public long getDiscountFee() {
        return this.discountFee;
    }

    public long getDiscountRatio() {
        return this.discountRatio;
    }

    public long getId() {
        return this.id;
    }

    public long getIntegral() {
        return this.integral;
    }

    public long getIntegralFee() {
        return this.integralFee;
    }

    public float getIntegralRatio() {
        return this.integralRatio;
    }

    public int getMemberId() {
        return this.memberId;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getMemberTel() {
        return this.memberTel;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public long getPayPrice() {
        return this.payPrice;
    }

    public int getPayType() {
        return this.payType;
    }

    public long getPrepayFee() {
        return this.prepayFee;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public long getTotalPrice() {
        return this.totalPrice;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * None of the setters check their argument, so negative amounts or null strings are stored as
     * given.
     */
    public void setBalanceFee(long balanceFee) {
        this.balanceFee = balanceFee;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCashierTel(String cashierTel) {
        this.cashierTel = cashierTel;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountFee(long discountFee) {
        this.discountFee = discountFee;
    }

    public void setDiscountRatio(long discountRatio) {
        this.discountRatio = discountRatio;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setIntegralFee(long integralFee) {
        this.integralFee = integralFee;
    }

    public void setIntegralRatio(float integralRatio) {
        this.integralRatio = integralRatio;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberTel(String memberTel) {
        this.memberTel = memberTel;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrepayFee(long prepayFee) {
        this.prepayFee = prepayFee;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
