/*
 * Keeps the raw response bytes without any JSON parsing. Success means only that the body is
 * non-null and non-empty. The code, message and data keep their defaults.
 */
package com.talvavia.sdk.witgame.response.data;

public class BytesResult extends BaseResult {
    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected BytesResult selfTyped() {
        return this;
    }

    @Override
    public void parseBody(byte[] body) {
        this.body = body;
        if(body==null || body.length==0) {
            markFailure();
        } else {
            markSuccess();
        }
    }
}
