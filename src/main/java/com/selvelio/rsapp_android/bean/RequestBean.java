package com.selvelio.rsapp_android.bean;

import java.util.Map;

/**
 * What HttpTask posts: the address, the form values and whether a form Content-Type header goes
 * with them.
 */
public class RequestBean {
    private final String url;
    private final Map<String, String> map;
    private final Boolean hasHeader;

    public RequestBean(String url, Map<String, String> map, Boolean hasHeader) {
        this.url = url;
        this.map = map;
        this.hasHeader = hasHeader;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public Boolean getHasHeader() {
        return hasHeader;
    }
}
