/*
 * Holds one request outcome: a success flag, a code string, an error message and either a single
 * data item or a list. It can be filled in two ways. The public no-argument constructor starts
 * from fixed defaults, and its setters each return the same instance so they can be chained. The
 * Builder gathers values first and copies them into a new result in build().
 */
package com.talvavia.sdk.witgame.response;

import java.util.List;

/**
 * 返回的数据信息
 */

public class HttpResult<T> {

    //请求的结果:成功还是失败
    private boolean success = false;
    //请求的结果:错误码
    private String code = "0_-1";
    //请求的结果:错误消息
    private String errorMsg = "unknown error";
    //请求的结果:包装的数据实体类（单个实体）
    private T data;
    //请求的结果:包装的数据实体类（列表）
    private List<T> dataList;

    /**
     * Starts from the field defaults: success is false, the code is "0_-1" and the message is
     * "unknown error". Both data and dataList are null.
     */
    public HttpResult() {}

    public String getCode() {
        return code;
    }

    public HttpResult setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Puts the code back to the same "0_-1" value a fresh instance starts with. The message and
     * the success flag are left as they are.
     */
    public HttpResult resetCode() {
        this.code = "0_-1";
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public HttpResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * A null exception still gives a readable message (the fixed Chinese text). Otherwise the
     * message is the exception's toString(), so it holds both the class name and the detail
     * message.
     */
    public HttpResult setError(Exception e) {
        this.errorMsg = e==null ? "发生异常" : e.toString();
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public HttpResult markSuccess() {
        this.success = true;
        return this;
    }

    public HttpResult markFailure() {
        this.success = false;
        return this;
    }

    public HttpResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "seccuss=" + success +
                ", code='" + code + '\'' +
                ", msg='" + errorMsg + '\'' +
                ", obj=" + data +
                ", objList=" + dataList +
                '}';
    }

    public T getData() {
        return data;
    }

    public HttpResult setData(T data) {
        this.data = data;
        return this;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public HttpResult setDataList(List<T> dataList) {
        this.dataList = dataList;
        return this;
    }

    /**
     * Copies all five builder fields. The builder has no defaults, so a value that was never set
     * arrives as null or false, not as "0_-1" or "unknown error".
     */
    private HttpResult(Builder<T> builder) {
        code = builder.code;
        errorMsg = builder.errorMsg;
        success = builder.success;
        data = builder.data;
        dataList = builder.dataList;
    }

    /**
     * HttpResult建造器
     */
    public static class Builder<T> {
        /**
         * The builder's fields start at Java defaults (false/null). Only the setters called before
         * build() decide what the result carries.
         */
        private boolean success;
        private String code;
        private String errorMsg;
        private T data;
        private List<T> dataList;


        public Builder() {}

        public Builder markSuccess() {
            this.success = true;
            return this;
        }

        public Builder markFailure() {
            this.success = false;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder setError(Exception e) {
            this.errorMsg = e==null ? "发生异常" : e.toString();
            return this;
        }

        public Builder setData(T data) {
            this.data = data;
            return this;
        }

        public Builder setDataList(List<T> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * Each call makes a new result from the builder's current values. The same builder can
         * therefore be reused or changed after building.
         */
        public HttpResult<T> build() {
            return new HttpResult<T>(this);
        }

    }
}
