package com.selvelio.rsapp_android.bean.response;

/**
 * What every server answer carries: the access code ("00" when the token was good), its message,
 * and the service result.
 */
public class BaseResponse {
    public String code;
    public String msg;
    public ServiceInfo serviceInfo;

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }
}
