/*
 * Maps the rows of the continuable-company reply to entries, and derives from those entries a
 * plain list of company names.
 */
package com.selvelio.rsapp_android.bean.jiuye;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A company the person can continue the insurance with (BUS0406 rows), with its base parameter.
 */
public class JiuyeXuItem {
    public String companyID;
    public String companyName;
    public String canshu;

    public static List<JiuyeXuItem> list(PublicsResponse response) {
        List<JiuyeXuItem> list = new ArrayList<>();
        // null data gives an empty list.
        if (response.data != null) {
            for (Map<String, String> row : response.data) {
                JiuyeXuItem item = new JiuyeXuItem();
                item.companyID = row.get("F001");
                item.companyName = row.get("F002");
                item.canshu = row.get("F003");
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The names come back in the order of items, so position i of the result belongs to
     * items.get(i); a null companyName stays as a null entry, and a null items list throws.
     */
    public static List<String> getCompanyList(List<JiuyeXuItem> items) {
        List<String> names = new ArrayList<>();
        for (JiuyeXuItem item : items) {
            names.add(item.companyName);
        }
        return names;
    }
}
