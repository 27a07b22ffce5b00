/*
 * Maps each row of the business-menu reply to an insurance entry with four text fields, in row
 * order.
 */
package com.selvelio.rsapp_android.bean.jiuye;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One insurance of the business menu (BUS0401 rows): type, state, date and where it comes from.
 */
public class JiuyeItem {
    public String type;
    public String state;
    public String date;
    public String from;

    public static List<JiuyeItem> list(PublicsResponse response) {
        List<JiuyeItem> list = new ArrayList<>();
        // null data gives an empty list, and so does an empty data list.
        if (response.data != null) {
            for (Map<String, String> row : response.data) {
                JiuyeItem item = new JiuyeItem();
                // The columns are fixed: F001 to F004 go to type, state, date and from; a missing
                // column leaves null.
                item.type = row.get("F001");
                item.state = row.get("F002");
                item.date = row.get("F003");
                item.from = row.get("F004");
                list.add(item);
            }
        }
        return list;
    }
}
