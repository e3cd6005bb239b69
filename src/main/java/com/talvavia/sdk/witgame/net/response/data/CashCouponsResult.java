/*
 * Gives BaseResult's self() this same instance, routed through selfTyped(), which returns it typed
 * as CashCouponsResult.
 */
package com.talvavia.sdk.witgame.net.response.data;

import com.talvavia.sdk.witgame.response.data.BaseResult;

public class CashCouponsResult extends BaseResult {
    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected CashCouponsResult selfTyped() {
        return this;
    }
}
