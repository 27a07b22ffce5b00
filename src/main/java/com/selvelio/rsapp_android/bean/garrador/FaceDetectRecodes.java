package com.selvelio.rsapp_android.bean.garrador;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One face check of the records (COF1001): F001 its date, F002 the result ("1" passed, "0" not),
 * F003 the result in words.
 */
public class FaceDetectRecodes {
    public String date;
    public String result;
    public String resultZH;

    public static List<FaceDetectRecodes> list(PublicsResponse response) {
        List<FaceDetectRecodes> list = new ArrayList<>();
        if (response.data == null) {
            return list;
        }
        for (Map<String, String> row : response.data) {
            FaceDetectRecodes recodes = new FaceDetectRecodes();
            recodes.date = row.get("F001");
            recodes.result = row.get("F002");
            recodes.resultZH = row.get("F003");
            list.add(recodes);
        }
        return list;
    }
}
