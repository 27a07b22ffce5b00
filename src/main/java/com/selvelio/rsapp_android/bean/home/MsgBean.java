/*
 * Converts each data row of a list reply into an article entry, keeping the order of the rows.
 */
package com.selvelio.rsapp_android.bean.home;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An article of a list (policy, guide, question): F001 number, F002 title, F003 date.
 */
public class MsgBean implements Serializable {
    public String id;
    public String title;
    public String date;

    public static List<MsgBean> get(PublicsResponse response) {
        List<MsgBean> list = new ArrayList<>();
        // Expects data to be non-null; an empty list of rows gives an empty result, and missing
        // keys leave fields null.
        for (Map<String, String> row : response.data) {
            MsgBean bean = new MsgBean();
            bean.id = row.get("F001");
            bean.title = row.get("F002");
            bean.date = row.get("F003");
            list.add(bean);
        }
        return list;
    }
}
