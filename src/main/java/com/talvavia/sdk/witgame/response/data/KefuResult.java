package com.talvavia.sdk.witgame.response.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KefuResult extends BaseResult {

    private List<String> qqList = new ArrayList<>();

    private List<String> telList = new ArrayList<>();

    @Override
    protected BaseResult self() {
        return selfTyped();
    }

    protected KefuResult selfTyped() {
        return this;
    }

    /**
     * The base mapping runs first. qq and tel are JSON arrays of strings inside data; a missing
     * key leaves its list empty, and a malformed data block is only logged.
     */
    @Override
    protected void fillFields() {
        super.fillFields();
        //解析客服配置
        if(data!=null && data.trim().startsWith("{") && data.trim().endsWith("}")) {
            try {
                JSONObject obj = new JSONObject(data);
                addAll(obj.optJSONArray("qq"), qqList);
                addAll(obj.optJSONArray("tel"), telList);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void addAll(JSONArray array, List<String> list) {
        if(array==null)
            return;
        for(int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
    }

    public List<String> getQqList() {
        return qqList;
    }

    public List<String> getTelList() {
        return telList;
    }

    @Override
    public String toString() {
        return super.toString() + " KefuResult{" +
                "qqList=" + qqList +
                ", telList=" + telList +
                '}';
    }
}
