/*
 * Maps every row of the off-site settlement check reply to a record of thirteen text fields, F001
 * to F013 in declaration order.
 */
package com.selvelio.rsapp_android.bean.more;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The off-site settlement check of a person (yidianzhi/checkUser): F001 yblb ("1" may apply,
 * "0000" has applied), then the person's data the application carries.
 */
public class YiDiAnZhiBean {
    /**
     * The value is compared as text, so "0000" and "0" are different values.
     */
    public String yblb;
    public String dwNumber;
    public String dwLeiXing;
    public String grNumber;
    public String sfzNumber;
    public String name;
    public String cardNumber;
    public String sex;
    public String gzTime;
    public String cardZhuangTai;
    public String time;
    public String ylryLeiBie;
    public String xzqh;

    public static List<YiDiAnZhiBean> list(PublicsResponse response) {
        List<YiDiAnZhiBean> list = new ArrayList<>();
        // Unlike the list parsers that check data first, this loop needs data to be non-null; an
        // empty list gives an empty result.
        for (Map<String, String> row : response.data) {
            YiDiAnZhiBean bean = new YiDiAnZhiBean();
            // The columns map strictly by position, F001 to yblb through F013 to xzqh; a missing
            // column leaves its field null.
            bean.yblb = row.get("F001");
            bean.dwNumber = row.get("F002");
            bean.dwLeiXing = row.get("F003");
            bean.grNumber = row.get("F004");
            bean.sfzNumber = row.get("F005");
            bean.name = row.get("F006");
            bean.cardNumber = row.get("F007");
            bean.sex = row.get("F008");
            bean.gzTime = row.get("F009");
            bean.cardZhuangTai = row.get("F010");
            bean.time = row.get("F011");
            bean.ylryLeiBie = row.get("F012");
            bean.xzqh = row.get("F013");
            list.add(bean);
        }
        return list;
    }
}
