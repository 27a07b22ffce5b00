/*
 * Turns the key-value totals of a card reply into one mailing record; parse never returns null,
 * and every field keeps its default when the map is null.
 */
package com.selvelio.rsapp_android.bean.card;

import java.io.Serializable;
import java.util.Map;

/**
 * The card's mailing (statisticsInfo of BUS0506): whether it can be mailed, and the address given.
 */
public class CardMail implements Serializable {
    public boolean canMail;
    public String name;
    public String phone;
    public String address;

    public static CardMail parse(Map<String, String> info) {
        CardMail mail = new CardMail();
        if (info != null) {
            // Only the exact string "1" means the card can be mailed; "0", null or "01" all give
            // false.
            mail.canMail = "1".equals(info.get("siv001"));
            mail.name = info.get("siv002");
            mail.phone = info.get("siv003");
            mail.address = info.get("siv004");
        }
        return mail;
    }

    @Override
    public String toString() {
        return canMail + " " + name + " " + phone + " " + address;
    }
}
