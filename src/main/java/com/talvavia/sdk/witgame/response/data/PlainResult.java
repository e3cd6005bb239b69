/*
 * Reply type with no mapped fields. Only the base success flag, code, message and raw data string
 * carry the result.
 */
package com.talvavia.sdk.witgame.response.data;

public class PlainResult extends BaseResult {
    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected PlainResult selfTyped() {
        return this;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
