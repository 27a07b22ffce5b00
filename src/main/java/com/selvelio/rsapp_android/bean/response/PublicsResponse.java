package com.selvelio.rsapp_android.bean.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The common server answer: access code, service result, data rows (F001, F002, ...), totals and
 * paging.
 */
public class PublicsResponse extends BaseResponse {
    public List<Map<String, String>> data = new ArrayList<>();
    public Map<String, String> statisticsInfo;
    public Map<String, Integer> pageInfo;

    @Override
    public String toString() {
        return "PublicsResponse{code=" + code + ", serviceInfo=" + serviceInfo + ", data=" + data
                + ", statisticsInfo=" + statisticsInfo + ", pageInfo=" + pageInfo + "}";
    }
}
