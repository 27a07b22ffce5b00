/*
 * Wraps each row of a job-detail reply and reads its columns on demand, turning absent values into
 * "" and the two position columns into doubles.
 */
package com.selvelio.rsapp_android.bean.job;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A hot job's detail (PUB2217 rows F001..F014).
 */
public class JobDetailItem {
    /**
     * This is the reply's own row map, kept by reference and not copied; the getters read it on
     * every call.
     */
    private Map<String, String> row;

    public static List<JobDetailItem> getJobDetail(PublicsResponse response) {
        List<JobDetailItem> list = new ArrayList<>();
        if (response.data != null) {
            for (Map<String, String> row : response.data) {
                JobDetailItem item = new JobDetailItem();
                item.row = row;
                list.add(item);
            }
        }
        return list;
    }

    private String get(String key) {
        String value = row.get(key);
        // Absent or null values read as "", so the text getters never return null.
        return value == null ? "" : value;
    }

    private double number(String key) {
        // An empty value reads as 0; otherwise parseDouble is used, e.g. "116.39" gives 116.39 and
        // "abc" throws NumberFormatException.
        return get(key).isEmpty() ? 0 : Double.parseDouble(get(key));
    }

    public String getName() { return get("F001"); }
    public String getMoney() { return get("F002"); }
    public String getJobdetail() { return get("F003"); }
    public String getJobNeed() { return get("F004"); }
    public String getXingBie() { return get("F005"); }
    public String getAge() { return get("F006"); }
    public String getXl() { return get("F007"); }
    public String getNum() { return get("F008"); }
    public String getContactName() { return get("F009"); }
    public String getContactNum() { return get("F010"); }
    public String getContactEmail() { return get("F011"); }
    public String getLocation() { return get("F012"); }
    /**
     * F013 and F014 go through number(), so a missing value gives 0.0 rather than an error.
     */
    public double getJd() { return number("F013"); }
    public double getWd() { return number("F014"); }
}
