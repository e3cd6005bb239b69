/*
 * Reply type carrying the integer "certification" from the data object. It has a setter that
 * returns the instance for chaining.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

public class IdentityResult extends BaseResult {

    /**
     * Defaults to 0 both before parsing and when the key is absent from data.
     */
    @JsonField("certification")
    private int certification = 0;

    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected IdentityResult selfTyped() {
        return this;
    }

    public int getCertification() {
        return certification;
    }

    public IdentityResult setCertification(int certification) {
        this.certification = certification;
        return this;
    }

    @Override
    public String toString() {
        return super.toString() + " {identityCode='" + certification + "'}";
    }



}
