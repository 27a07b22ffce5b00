/*
 * Maps one reply row to a card record: four text fields are copied as given, and five action tags
 * are turned into ints that screens read through the getters to decide whether each action is
 * offered.
 */
package com.selvelio.rsapp_android.bean.card;

import java.io.Serializable;
import java.util.Map;

/**
 * The person's social-security card (BUS0501) with the tags of its actions: -1 without a card,
 * 0 when the action is closed, any other value when it is open.
 */
public class SBCard implements Serializable {
    public String cardID;
    public String cardStateInfo;
    public String fakayinhang;
    public String fakadizhi;
    private int guashiTag, jiechuTag, bukaTag, caijiTag, jinduTag;

    /**
     * row must not be null; a missing key leaves a text field null and a tag at 0.
     */
    public static SBCard parse(Map<String, String> row) {
        SBCard card = new SBCard();
        card.cardID = row.get("F001");
        card.cardStateInfo = row.get("F002");
        card.fakayinhang = row.get("F003");
        card.fakadizhi = row.get("F004");
        card.guashiTag = tag(row.get("F005"));
        card.jiechuTag = tag(row.get("F006"));
        card.bukaTag = tag(row.get("F007"));
        card.caijiTag = tag(row.get("F008"));
        card.jinduTag = tag(row.get("F009"));
        return card;
    }

    private static int tag(String value) {
        // null or "" count as 0 (closed); any other text must be a whole number or parseInt throws
        // NumberFormatException, e.g. "-1" gives -1 and "1.0" throws.
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    public int getGuashiTag() {
        return guashiTag;
    }

    public int getJiechuTag() {
        return jiechuTag;
    }

    public int getBukaTag() {
        return bukaTag;
    }

    public int getCaijiTag() {
        return caijiTag;
    }

    public int getJinduTag() {
        return jinduTag;
    }

    @Override
    public String toString() {
        return cardID + " " + cardStateInfo + " " + fakayinhang + " " + fakadizhi;
    }
}
