package com.selvelio.rsapp_android.bean.more;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of a catalogue list (drugs, treatments, facilities, diseases): F001 number, F002 name,
 * F003 form or kind, F004 reimbursement class, F005 reimbursement code.
 */
public class YaoList implements Serializable {
    public String yao_id;
    public String yao_name;
    public String yao_jixing;
    public String yao_baoxiaoleibie;
    public String yao_bxcode;

    public static List<YaoList> get(PublicsResponse response) {
        List<YaoList> list = new ArrayList<>();
        for (Map<String, String> row : response.data) {
            YaoList item = new YaoList();
            item.yao_id = row.get("F001");
            item.yao_name = row.get("F002");
            item.yao_jixing = row.get("F003");
            item.yao_baoxiaoleibie = row.get("F004");
            item.yao_bxcode = row.get("F005");
            list.add(item);
        }
        return list;
    }
}
