/*
 * Maps each row of the hot-job list reply to a serializable list entry, in row order.
 */
package com.selvelio.rsapp_android.bean.job;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A hot job of the list (PUB2216 rows): id, job name, company, deadline and position.
 */
public class JobItem implements Serializable {
    public String id;
    public String name;
    public String company;
    public String deadtime;
    public String jd;
    public String wd;

    public static List<JobItem> list(PublicsResponse response) {
        List<JobItem> list = new ArrayList<>();
        // null data gives an empty list.
        if (response.data != null) {
            for (Map<String, String> row : response.data) {
                JobItem item = new JobItem();
                item.id = row.get("F001");
                item.name = row.get("F002");
                item.company = row.get("F003");
                // Only the deadline gets a default: a missing F004 becomes "", so it can be shown
                // without a null check, while the other fields may be null.
                item.deadtime = row.get("F004") == null ? "" : row.get("F004");
                // The position stays as text here and is not parsed.
                item.jd = row.get("F005");
                item.wd = row.get("F006");
                list.add(item);
            }
        }
        return list;
    }
}
