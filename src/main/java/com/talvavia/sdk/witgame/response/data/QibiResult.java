/*
 * Reply type for a balance query. It maps four data keys: an integer balance, two mobile strings
 * and a pay-password flag. Setters return the instance for chaining.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

public class QibiResult extends BaseResult {
    @JsonField("balance")
    private int balance;
    @JsonField("mobile")
    private String mobile;
    @JsonField("mobile2")
    private String secondaryMobile;
    /**
     * Stored as the raw integer. isPayPasswordSet treats only the value 1 as set, so 0, a missing
     * key or any other number all mean not set.
     */
    @JsonField("have_pay_pwd")
    private int payPasswordState;
    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected QibiResult selfTyped() {
        return this;
    }

    public int getBalance() {
        return balance;
    }

    public QibiResult setBalance(int balance) {
        this.balance = balance;
        return this;
    }

    /**
     * Never returns null: a null value becomes "", and other values have surrounding spaces
     * removed. The stored field itself is not changed.
     */
    public String getMobile() {
        return mobile==null ? "" : mobile.trim();
    }

    public QibiResult setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getSecondaryMobile() {
        return secondaryMobile==null ? "" : secondaryMobile.trim();
    }

    public QibiResult setSecondaryMobile(String secondaryMobile) {
        this.secondaryMobile = secondaryMobile;
        return this;
    }

    public boolean isPayPasswordSet() {
        return payPasswordState==1;
    }

    public QibiResult setPayPasswordState(int payPasswordState) {
        this.payPasswordState = payPasswordState;
        return this;
    }

    /**
     * Prints the stored fields untrimmed, so the output can differ from what the getters return.
     */
    @Override
    public String toString() {
        return super.toString() + " GetQibiResult{count=" + balance +
                ", phone1='" + mobile + '\'' +
                ", phone2='" + secondaryMobile + '\'' +
                ", setPsw=" + payPasswordState +
                '}';
    }


}
