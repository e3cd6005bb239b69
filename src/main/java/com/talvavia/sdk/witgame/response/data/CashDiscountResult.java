/*
 * Reply type describing one rebate code. Its eleven @JsonField fields are filled from the data
 * object by the base reflective mapping. Success additionally requires that a rebate code was
 * actually returned.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

public class CashDiscountResult extends BaseResult {

    //返利码名称
    @JsonField("name")
    private String name;
    //返利码金额
    @JsonField("amount")
    private float amount;
    /**
     * Kept as text, unlike amount, so whatever the server sends is stored as given and not
     * converted to a number.
     */
    @JsonField("amount_can_use")
    private String amountCanUse;
    //描述
    @JsonField("des")
    private String description;
    //返利码
    @JsonField("code")
    private String discountCode;
    //获取时间
    @JsonField("get_time")
    private String time;
    //失效时间
    @JsonField("validity")
    private String validity;
    //提示
    @JsonField("tag")
    private String tag;
    //tag样式
    @JsonField("tag_style")
    private int tagStyle;
    //无法使用的游戏名称
    @JsonField("ignore_game_name")
    private String ignoreGameName;
    /**
     * An integer read with optInt, so it is 0 when absent.
     */
    @JsonField("surplus")
    private int surplus;

    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    /**
     * Server code 1 alone is not enough. For example, a reply with "code":1 at top level but
     * "code":"" inside data reports false. The inner "code" key feeds discountCode, while the base
     * code field comes from the top-level "code".
     */
    @Override
    public boolean isSuccess() {
        return success && discountCode!=null && discountCode.trim().length()>0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getAmountCanUse() {
        return amountCanUse;
    }

    public void setAmountCanUse(String amountCanUse) {
        this.amountCanUse = amountCanUse;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTagStyle() {
        return tagStyle;
    }

    public void setTagStyle(int tagStyle) {
        this.tagStyle = tagStyle;
    }

    public String getIgnoreGameName() {
        return ignoreGameName;
    }

    public void setIgnoreGameName(String ignoreGameName) {
        this.ignoreGameName = ignoreGameName;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    protected CashDiscountResult selfTyped() {
        return this;
    }

    /**
     * The printed labels (code1, get_time and others) differ from the field names. Logs should be
     * matched against these labels, not the getters.
     */
    @Override
    public String toString() {
        return super.toString() + " GetCashDiscountResult{" +
                "name='" + name + '\'' +
                ", amount=" + amount +
                ", amount_can_use='" + amountCanUse + '\'' +
                ", des='" + description + '\'' +
                ", code1='" + discountCode + '\'' +
                ", get_time='" + time + '\'' +
                ", validity='" + validity + '\'' +
                ", tag='" + tag + '\'' +
                ", tag_style=" + tagStyle +
                ", ignore_game_name='" + ignoreGameName + '\'' +
                ", surplus=" + surplus +
                '}';
    }
}
