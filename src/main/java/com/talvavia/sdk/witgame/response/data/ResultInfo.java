/*
 * Mutable record of the request URL and HTTP status behind a result. Both setters return this, so
 * they can be chained, as ApiClient does in new ResultInfo().setUrl(url).setHttpCode(code).
 */
package com.talvavia.sdk.witgame.response.data;

/**
 * What the client knows of the exchange behind a result.
 */
public class ResultInfo {
    //请求的网址
    private String url;
    //HTTP状态码(没有响应时为0)
    private int httpCode;

    public String getUrl() {
        return url;
    }

    public ResultInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public ResultInfo setHttpCode(int httpCode) {
        this.httpCode = httpCode;
        return this;
    }

    @Override
    public String toString() {
        return "ResultInfo{url='" + url + '\'' + ", httpCode=" + httpCode + '}';
    }
}
