/*
 * Turns each data row of a reply into an insured-number entry, in the order of the rows.
 */
package com.selvelio.rsapp_android.bean.jiuye;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One insured number of the person (BUS1201/BUS1202 rows): the number, its company and the
 * company's name.
 */
public class JiuyeBefore implements Serializable {
    public String personID;
    public String companyID;
    public String companyName;

    public static List<JiuyeBefore> list(PublicsResponse response) {
        List<JiuyeBefore> list = new ArrayList<>();
        // A reply whose data is null yields an empty list rather than throwing, so the result is
        // always a list callers can iterate.
        if (response.data != null) {
            for (Map<String, String> row : response.data) {
                JiuyeBefore item = new JiuyeBefore();
                // Missing keys leave the field null; nothing is trimmed or checked.
                item.personID = row.get("F001");
                item.companyID = row.get("F002");
                item.companyName = row.get("F003");
                list.add(item);
            }
        }
        return list;
    }
}
