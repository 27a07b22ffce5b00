package com.selvelio.rsapp_android.bean.shengxunrenzheng;

/**
 * The video liveness service's access token (request 1).
 */
public class BaiDuTokenBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
