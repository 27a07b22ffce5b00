/*
 * Part of the backend stand-in (see Backend): social-security cards, their making and mailing, pension-transfer progress.
 */
package rsbackend;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CardArea {
    /** One person's card, seeded from card.json (keyed by grbh) and changed by the card calls. */
    static class Card {
        String sbkh, state, bank, place, minzu;
        /** The making steps: F001 step, F002 date, F003 its state. */
        List<Map<String, String>> progress = new ArrayList<>();
        /** The mailing: siv001 "1" when the card can be mailed, siv002 name, siv003 phone, siv004 address. */
        Map<String, String> mail = new LinkedHashMap<>();
        Map<String, String> buka, caiji;
        List<Transfer> transfers = new ArrayList<>();
    }

    /** A pension-transfer record with its steps. */
    static class Transfer {
        String id, name, department, time;
        List<Map<String, String>> steps;
    }

    private final Map<String, Card> cards;

    CardArea(Backend b) {
        cards = b.load("card.json", new TypeToken<Map<String, Card>>() {}.getType());
        b.route("BUS0501", call -> {
            Card c = card(call);
            return Backend.Reply.ok("查询成功").row(Backend.row("F001", c == null ? "" : c.sbkh,
                    "F002", c == null ? "" : c.state, "F003", c == null ? "" : c.bank, "F004", c == null ? "" : c.place,
                    "F005", tag(c, "正常".equals(state(c))), "F006", tag(c, "临时挂失".equals(state(c))),
                    "F007", tag(c, "临时挂失".equals(state(c))), "F008", tag(c, c != null && c.caiji == null),
                    "F009", tag(c, true)));
        });
        b.route("BUS0502", call -> change(card(call), "正常", "临时挂失", "挂失成功"));
        b.route("BUS0503", call -> call.person.get("mm").equals(call.p("mm"))
                ? change(card(call), "临时挂失", "正常", "解除挂失成功") : Backend.Reply.fail("密码错误"));
        b.route("BUS0504", call -> Backend.Reply.ok("查询成功").row(personRow(call)));
        b.route("BUS0505", call -> {
            Card c = card(call);
            if (!"临时挂失".equals(state(c))) {
                return Backend.Reply.fail("社保卡未挂失，不能补卡");
            }
            if (!call.p("sjhm").matches("1[3-9]\\d{9}") || call.p("dq").isEmpty() || call.p("yjdz").isEmpty()) {
                return Backend.Reply.fail("请填写手机号码、所在地区和邮寄地址");
            }
            c.buka = new LinkedHashMap<>(call.param);
            c.state = "补卡中";
            c.progress.add(Backend.row("F001", "补卡申请已受理", "F002", today(), "F003", "已完成"));
            c.progress.add(Backend.row("F001", "制卡中", "F002", "", "F003", "办理中"));
            return Backend.Reply.ok("补卡申请已提交");
        });
        b.route("BUS0506", call -> {
            Card c = card(call);
            if (c == null) {
                return Backend.Reply.fail("您未拥有社保卡");
            }
            Backend.Reply reply = Backend.Reply.ok("查询成功").rows(c.progress);
            for (Map.Entry<String, String> e : c.mail.entrySet()) {
                reply.stat(e.getKey(), e.getValue());
            }
            return reply;
        });
        b.route("BUS0507", call -> Backend.Reply.ok("查询成功").row(personRow(call)));
        b.route("BUS0508", call -> {
            Card c = card(call);
            if (c == null || c.caiji != null) {
                return Backend.Reply.fail("信息采集已提交，无需重复采集");
            }
            if (call.p("lxdh").isEmpty() || call.p("txdz").isEmpty() || call.p("zjhm").isEmpty()) {
                return Backend.Reply.fail("请填写联系电话、通讯地址和证件号码");
            }
            if (call.query.getOrDefault("image", "").isEmpty()) {
                return Backend.Reply.fail("请上传免冠照片");
            }
            c.caiji = new LinkedHashMap<>(call.param);
            c.caiji.put("photo", call.query.get("image"));
            c.progress.add(Backend.row("F001", "信息采集已提交", "F002", today(), "F003", "已完成"));
            return Backend.Reply.ok("信息采集已提交");
        });
        b.route("BUS0511", call -> {
            Card c = card(call);
            List<Map<String, String>> rows = new ArrayList<>();
            if (c != null && !c.mail.getOrDefault("siv004", "").isEmpty()) {
                rows.add(Backend.row("F001", "收件人", "F002", c.mail.get("siv002")));
                rows.add(Backend.row("F001", "联系电话", "F002", c.mail.get("siv003")));
                rows.add(Backend.row("F001", "邮寄地址", "F002", c.mail.get("siv004")));
                rows.add(Backend.row("F001", "邮寄状态", "F002", "待寄出"));
            }
            return Backend.Reply.ok("查询成功").rows(rows);
        });
        b.route("BUS0512", call -> {
            Card c = card(call);
            if (c == null || !"1".equals(c.mail.get("siv001"))) {
                return Backend.Reply.fail("您的社保卡暂不能邮寄");
            }
            if (call.p("sjr").isEmpty() || !call.p("lxdh").matches("1[3-9]\\d{9}") || call.p("yjdz").isEmpty()) {
                return Backend.Reply.fail("请填写收件人、手机号码和邮寄地址");
            }
            c.mail.put("siv002", call.p("sjr"));
            c.mail.put("siv003", call.p("lxdh"));
            c.mail.put("siv004", call.p("yjdz"));
            return Backend.Reply.ok("邮寄地址已保存");
        });
        b.route("ylaozrProgressSelect", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Transfer t : transfers(call)) {
                rows.add(Backend.row("F001", t.id, "F002", t.name, "F003", t.time,
                        "F004", t.steps.get(t.steps.size() - 1).get("F003")));
            }
            return Backend.Reply.ok("查询成功").page(rows, call.pageNum(), call.pageSize());
        });
        b.route("ylaozrDetailProgressSelect", call -> {
            for (Transfer t : transfers(call)) {
                if (t.id.equals(call.query.get("recordId"))) {
                    return Backend.Reply.ok("查询成功").rows(t.steps).stat("siv001", t.id)
                            .stat("siv002", t.name).stat("siv003", t.department).stat("siv004", t.time);
                }
            }
            return Backend.Reply.fail("没有这条转移记录");
        });
    }

    private Card card(Backend.Call call) {
        Card c = cards.get(call.person.get("grbh"));
        return c == null || c.sbkh.isEmpty() ? null : c;
    }

    private List<Transfer> transfers(Backend.Call call) {
        Card c = cards.get(call.person.get("grbh"));
        return c == null ? new ArrayList<>() : c.transfers;
    }

    private static String state(Card c) {
        return c == null ? "" : c.state;
    }

    /** An action's tag: -1 without a card, 1 when the action is open, else 0. */
    private static String tag(Card c, boolean open) {
        return c == null ? "-1" : open ? "1" : "0";
    }

    private static Backend.Reply change(Card c, String from, String to, String msg) {
        if (!from.equals(state(c))) {
            return Backend.Reply.fail("社保卡当前状态不能办理此业务");
        }
        c.state = to;
        return Backend.Reply.ok(msg);
    }

    /** Name, ID number, birthday and sex (both from the ID number), nation and phone. */
    private Map<String, String> personRow(Backend.Call call) {
        Map<String, String> p = call.person;
        String id = p.get("sfzh");
        Card c = card(call);
        return Backend.row("F001", p.get("xm"), "F002", id,
                "F003", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14),
                "F004", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女",
                "F005", c == null ? "" : c.minzu, "F006", p.get("sjhm"));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
