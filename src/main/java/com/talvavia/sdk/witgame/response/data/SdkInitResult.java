/*
 * Reply type for the initial configuration call. The base mapping first copies five data keys into
 * fields. Two of them ("reyun" and "aliuc") are themselves JSON objects, which arrive as their
 * JSON text. The fillFields override then parses those two strings into plain key fields. Getters
 * mostly return trimmed, non-null text.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

import org.json.JSONObject;

public class SdkInitResult extends BaseResult {

    /**
     * Holds the nested object as JSON text, because the base mapping reads String fields with
     * optString.
     */
    @JsonField(value = "reyun")
    private String reyunConfig;
    @JsonField(value = "aliuc")
    private String aliucConfig;
    @JsonField(value = "boxUrl")
    private String boxUrl;                      //盒子网址
    @JsonField(value = "boxVersion")
    private int boxVersion;                 //最新版本号
    @JsonField(value = "boxUpdateContent")
    private String boxUpdateContent;        //更新的内容

    /**
     * Not annotated, so the base mapping skips these. They are only set by the fillFields override
     * and stay "" if the nested config is missing or unparsable.
     */
    private String reyunAppKey = "";       //应用Key
    private String reyunChannelId = "";    //渠道ID

    private String ucAppId = "";           //应用Id
    private String ucAppName = "";         //应用名字
    private String ucAppChannel = "";      //应用渠道

    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected SdkInitResult selfTyped() {
        return this;
    }

    @Override
    protected void fillFields() {
        // Must run first: it sets reyunConfig and aliucConfig, which the parsing below reads.
        super.fillFields();
        //解析reyun配置
        if(reyunConfig!=null && reyunConfig.trim().startsWith("{") && reyunConfig.trim().endsWith("}")) {
            try {
                JSONObject obj = new JSONObject(reyunConfig);
                reyunAppKey = obj.optString("reyun_app_key", "");
                reyunChannelId = obj.optString("reyun_channel_id", "");
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        //解析UC
        if(aliucConfig!=null && aliucConfig.trim().startsWith("{") && aliucConfig.trim().endsWith("}")) {
            try {
                JSONObject obj = new JSONObject(aliucConfig);
                ucAppId = obj.optString("uc_appid", "");
                ucAppName = obj.optString("uc_appname", "");
                ucAppChannel = obj.optString("uc_appchannel", "");
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returned exactly as parsed, without the null check or trim the other getters apply.
     */
    public String getReyunAppKey() {
        return reyunAppKey;
    }

    public String getReyunChannelId() {
        return reyunChannelId==null ? "" : reyunChannelId.trim();
    }

    public String getUcAppId() {
        return ucAppId==null ? "" : ucAppId.trim();
    }

    public String getUcAppName() {
        return ucAppName==null ? "" : ucAppName.trim();
    }

    public String getUcAppChannel() {
        return ucAppChannel==null ? "" : ucAppChannel.trim();
    }

    public String getBoxUrl() {
        return boxUrl==null ? "" : boxUrl.trim();
    }

    /**
     * 0 when "boxVersion" is absent, because the base mapping uses optInt.
     */
    public int getBoxVersion() {
        return boxVersion;
    }

    public String getBoxUpdateContent() {
        return boxUpdateContent==null ? "" : boxUpdateContent.trim();
    }

    public void setBoxUpdateContent(String boxUpdateContent) {
        this.boxUpdateContent = boxUpdateContent;
    }
}
