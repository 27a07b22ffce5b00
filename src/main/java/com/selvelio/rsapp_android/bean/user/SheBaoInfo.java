/*
 * Builds the person's basic data from the first row of a reply; any further rows are ignored.
 */
package com.selvelio.rsapp_android.bean.user;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import java.util.Map;

/**
 * The person's basic insurance data (BUS0101): name, ID number, birthday, sex code ("1" male,
 * "2" female), company and card number.
 */
public class SheBaoInfo {
    public String name;
    public String id;
    public String birthday;
    public String sex;
    public String company;
    public String cardid;

    public static SheBaoInfo from(PublicsResponse response) {
        // Only row 0 is read, so empty data throws IndexOutOfBoundsException and callers must
        // check that the reply has rows first.
        Map<String, String> row = response.data.get(0);
        SheBaoInfo info = new SheBaoInfo();
        info.name = row.get("F001");
        info.id = row.get("F002");
        info.birthday = row.get("F003");
        // The sex code stays as the raw text and is not turned into words.
        info.sex = row.get("F004");
        info.company = row.get("F005");
        info.cardid = row.get("F006");
        return info;
    }

    @Override
    public String toString() {
        return name + " " + id + " " + birthday + " " + sex + " " + company + " " + cardid;
    }
}
