package com.talvavia.sdk.witgame.api;

import com.talvavia.sdk.witgame.http.annotation.Endpoint;
import com.talvavia.sdk.witgame.http.annotation.Params;
import com.talvavia.sdk.witgame.net.Callback;
import com.talvavia.sdk.witgame.response.data.KefuResult;
import com.talvavia.sdk.witgame.response.data.SdkInitResult;

import java.util.Map;

import okhttp3.Call;

/**
 * Both calls post to the same sdk/sdkinit endpoint. They differ only in the result type the
 * callback receives.
 */
public interface SdkInitApi {

    /**
     * 获取sdk配置
     * @param params      请求参数
     * @param callback 回调接口
     * @return 网络请求接口
     */
    @Endpoint("sdk/sdkinit")
    Call fetchSdkConfig(@Params Map<String,String> params, Callback<SdkInitResult> callback);

    /**
     * 获取客服配置
     * @param params      请求参数
     * @param callback 回调接口
     * @return 网络请求接口
     */
    @Endpoint("sdk/sdkinit")
    Call fetchKefuConfig(@Params Map<String,String> params, Callback<KefuResult> callback);
}
