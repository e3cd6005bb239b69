/*
 * Reply type whose only mapped value is the integer "result" inside the data object. Callers read
 * it back through getCanPlayCode.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

public class CanPlayResult extends BaseResult {

    /**
     * Stays 0 when "result" is missing or data is blank, because optInt returns 0 for absent keys.
     */
    @JsonField("result")
    private int canPlayCode = 0;

    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected CanPlayResult selfTyped() {
        return this;
    }

    public CanPlayResult setCanPlayCode(int canPlayCode) {
        this.canPlayCode = canPlayCode;
        return this;
    }

    public int getCanPlayCode() {
        return canPlayCode;
    }

    @Override
    public String toString() {
        return super.toString() + " {canPlayCode='" + canPlayCode + "'}";
    }
}
