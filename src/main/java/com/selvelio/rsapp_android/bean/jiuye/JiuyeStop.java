/*
 * Maps each row of a stop or continue reply to an insurance entry; both services share this column
 * layout.
 */
package com.selvelio.rsapp_android.bean.jiuye;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One insurance that can be stopped (BUS0404) or continued (BUS0407): its id, name, state and
 * date.
 */
public class JiuyeStop {
    public String baoxianID;
    public String baoxianName;
    public String stateZh;
    public String time;

    public static List<JiuyeStop> list(PublicsResponse response) {
        List<JiuyeStop> list = new ArrayList<>();
        // A null data list yields an empty result instead of a NullPointerException.
        if (response.data != null) {
            for (Map<String, String> row : response.data) {
                JiuyeStop item = new JiuyeStop();
                // F001 to F004 go to id, name, state text and date; absent columns stay null.
                item.baoxianID = row.get("F001");
                item.baoxianName = row.get("F002");
                item.stateZh = row.get("F003");
                item.time = row.get("F004");
                list.add(item);
            }
        }
        return list;
    }
}
