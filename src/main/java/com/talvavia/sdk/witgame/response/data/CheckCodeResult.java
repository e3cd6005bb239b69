/*
 * Reply type holding a single string read from the "code" key inside the data object. That is
 * separate from the top-level "code" stored in the base class.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

public class CheckCodeResult extends BaseResult {
    /**
     * Gets "" when data has no "code" key, because the base mapping uses optString.
     */
    @JsonField("code")
    private String checkCode;

    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected CheckCodeResult selfTyped() {
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    @Override
    public String toString() {
        return super.toString() + " GetQibiResult{checkCode=" + checkCode + '}';
    }
}
