package com.talvavia.sdk.witgame.response.data;

import java.util.ArrayList;
import java.util.List;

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
