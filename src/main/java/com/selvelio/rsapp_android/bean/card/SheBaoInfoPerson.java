package com.selvelio.rsapp_android.bean.card;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One insurance type of the person with its totals: personal account (ylzhje), arrears amount
 * (ljqfje) and months (ljqfys), months actually paid (stjfys) and months paid in all (ljjfys).
 */
public class SheBaoInfoPerson {
    public String xzdm;
    public String xzmc;
    public String ylzhje;
    public String ljqfje;
    public String ljqfys;
    public String stjfys;
    public String ljjfys;
    public String grbh;

    public static List<SheBaoInfoPerson> get(PublicsResponse response) {
        List<SheBaoInfoPerson> list = new ArrayList<>();
        for (Map<String, String> row : response.data) {
            SheBaoInfoPerson p = new SheBaoInfoPerson();
            p.xzdm = row.get("F001");
            p.xzmc = row.get("F002");
            p.ylzhje = row.get("F003");
            p.ljqfje = row.get("F004");
            p.ljqfys = row.get("F005");
            p.stjfys = row.get("F006");
            p.ljjfys = row.get("F007");
            p.grbh = row.get("F008");
            list.add(p);
        }
        return list;
    }
}
