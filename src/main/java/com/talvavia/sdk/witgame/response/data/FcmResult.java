/*
 * Reply type exposing the integer "result" from the data object only as a yes/no flag.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

public class FcmResult extends BaseResult {

    @JsonField("result")
    private int status = 0;

    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected FcmResult selfTyped() {
        return this;
    }

    /**
     * True only for exactly 1. Zero, a missing key and every other value count as not active.
     */
    public boolean isActive() {
        return status==1;
    }

    @Override
    public String toString() {
        return super.toString() + " FCMResult{status=" + status + '}';
    }
}
