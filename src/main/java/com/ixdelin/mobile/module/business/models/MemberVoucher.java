/*
 * Mutable holder for one voucher tied to a member: numeric ids, int status and type codes, long
 * timestamps and a long face value, text name, description, remark and give scope, and a list of
 * effective time windows held in the nested VoucherEffectiveTime class. Three more fields,
 * checked, manJian and manJianMoney, come after the voucher fields. Every accessor stores and
 * returns values as given, with no checks, and the window list is returned as the same list
 * object. toString prints every field, including each window through its own toString.
 */
package com.ixdelin.mobile.module.business.models;

import java.util.List;

public class MemberVoucher {

    private long createdAt;
    private int id;
    private int memberId;
    private int productId;
    /**
     * status, voucherGetType, voucherGiveType, voucherSort and voucherUseType are plain int codes
     * that this class neither interprets nor checks.
     */
    private int status;
    private long updatedAt;
    private long usingTime;
    private String voucherDescribe;
    /**
     * Kept as a long with no scale applied here; manJianMoney is also a long.
     */
    private long voucherFaceValue;
    private int voucherGetType;
    private String voucherGiveScope;
    private int voucherGiveType;
    private String voucherId;
    private String voucherName;
    private String voucherRemark;
    private int voucherSort;
    private int voucherUseType;
    /**
     * Null until set, because the getter returns the field as is; callers that iterate it must
     * check for null first.
     */
    private List<VoucherEffectiveTime> voucherEffectiveTimes;
    /**
     * Defaults to false, and within this class it changes only through setChecked.
     */
    private boolean checked;

    /**
     * Nothing here ties manJianMoney to manJian being true; the two are read and written
     * separately.
     */
    private boolean manJian;
    private long manJianMoney;

    public long getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public long getManJianMoney() {
        return manJianMoney;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getProductId() {
        return productId;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getUsingTime() {
        return usingTime;
    }

    public String getVoucherDescribe() {
        return voucherDescribe;
    }

    public long getVoucherFaceValue() {
        return voucherFaceValue;
    }

    public int getVoucherGetType() {
        return voucherGetType;
    }

    public String getVoucherGiveScope() {
        return voucherGiveScope;
    }

    public int getVoucherGiveType() {
        return voucherGiveType;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getVoucherRemark() {
        return voucherRemark;
    }

    public int getVoucherSort() {
        return voucherSort;
    }

    public int getVoucherUseType() {
        return voucherUseType;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isManJian() {
        return manJian;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<VoucherEffectiveTime> getVoucherEffectiveTimes() {
        return voucherEffectiveTimes;
    }

    public void setVoucherEffectiveTimes(List<VoucherEffectiveTime> voucherEffectiveTimes) {
        this.voucherEffectiveTimes = voucherEffectiveTimes;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManJian(boolean manJian) {
        this.manJian = manJian;
    }

    public void setManJianMoney(long manJianMoney) {
        this.manJianMoney = manJianMoney;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsingTime(long usingTime) {
        this.usingTime = usingTime;
    }

    public void setVoucherDescribe(String voucherDescribe) {
        this.voucherDescribe = voucherDescribe;
    }

    public void setVoucherFaceValue(long voucherFaceValue) {
        this.voucherFaceValue = voucherFaceValue;
    }

    public void setVoucherGetType(int voucherGetType) {
        this.voucherGetType = voucherGetType;
    }

    public void setVoucherGiveScope(String voucherGiveScope) {
        this.voucherGiveScope = voucherGiveScope;
    }

    public void setVoucherGiveType(int voucherGiveType) {
        this.voucherGiveType = voucherGiveType;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setVoucherRemark(String voucherRemark) {
        this.voucherRemark = voucherRemark;
    }

    public void setVoucherSort(int voucherSort) {
        this.voucherSort = voucherSort;
    }

    public void setVoucherUseType(int voucherUseType) {
        this.voucherUseType = voucherUseType;
    }

    @Override
    public String toString() {
        // The window list is printed through List's toString, which calls VoucherEffectiveTime's
        // toString for each element, and prints null when the list was never set.
        return "MemberVoucher{" +
                "createdAt=" + createdAt +
                ", id=" + id +
                ", memberId=" + memberId +
                ", productId=" + productId +
                ", status=" + status +
                ", updatedAt=" + updatedAt +
                ", usingTime=" + usingTime +
                ", voucherDescribe='" + voucherDescribe + '\'' +
                ", voucherEffectiveTimes=" + voucherEffectiveTimes +
                ", voucherFaceValue=" + voucherFaceValue +
                ", voucherGetType=" + voucherGetType +
                ", voucherGiveScope='" + voucherGiveScope + '\'' +
                ", voucherGiveType=" + voucherGiveType +
                ", voucherId='" + voucherId + '\'' +
                ", voucherName='" + voucherName + '\'' +
                ", voucherRemark='" + voucherRemark + '\'' +
                ", voucherSort=" + voucherSort +
                ", voucherUseType=" + voucherUseType +
                ", checked=" + checked +
                ", manJian=" + manJian +
                ", manJianMoney=" + manJianMoney +
                '}';
    }

    /**
     * Static nested class, so it can be created without an outer MemberVoucher; each instance
     * holds one window from begin to end as longs, with no check on their order.
     */
    public static class VoucherEffectiveTime {

        private long begin;
        private long end;

        public long getBegin() {
            return begin;
        }

        public long getEnd() {
            return end;
        }

        public void setBegin(long begin) {
            this.begin = begin;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        @Override
        public String toString() {
            return "VoucherEffectiveTime{" +
                    "begin=" + begin +
                    ", end=" + end +
                    '}';
        }
    }
}
