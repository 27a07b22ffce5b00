package com.selvelio.rsapp_android.bean.response;

/**
 * The service result of an answer: "0000" is success, anything else carries the server's message.
 */
public class ServiceInfo {
    public String serviceCode;
    public String serviceMsg;

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceMsg() {
        return serviceMsg;
    }

    @Override
    public String toString() {
        return serviceCode + " " + serviceMsg;
    }
}
