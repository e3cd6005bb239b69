package com.talvavia.sdk.witgame.net;

/**
 * 回调接口: receives the parsed result once per call, success or failure alike.
 */
public interface Callback<T> {
    void onResult(T result);
}
