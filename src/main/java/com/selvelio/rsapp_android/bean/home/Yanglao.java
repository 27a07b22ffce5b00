package com.selvelio.rsapp_android.bean.home;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One movement of an account: its type, date and amount, the company or institution and the
 * base (or the whole cost) it was counted from.
 */
public class Yanglao implements Serializable {
    public String shouzhiType;
    public String changeTime;
    public String money;
    public String company;
    public String jishu;

    public static List<Yanglao> get(PublicsResponse response) {
        List<Yanglao> list = new ArrayList<>();
        for (Map<String, String> row : response.data) {
            Yanglao y = new Yanglao();
            y.shouzhiType = row.get("F001");
            y.changeTime = row.get("F002");
            y.money = row.get("F003");
            y.company = row.get("F004");
            y.jishu = row.get("F005");
            list.add(y);
        }
        return list;
    }
}
