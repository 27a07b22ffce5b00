/*
 * Part of the backend stand-in (see Backend): insurance record, pension, retiree and medical accounts, medical visits.
 * Seeded from record.json, keyed by person number (grbh).
 */
package rsbackend;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class RecordArea {

    /** One person's record: status (F008), company, insurance types, account movements, visits. */
    static class Record {
        String zt;
        String company;
        List<Type> types;
        /** Movements: type code, date yyyyMMdd, amount, company or institution, base or cost. */
        List<List<String>> yanglao;
        List<List<String>> yibao;
        /** Pension paid to a retiree: date, amount, payer. */
        List<List<String>> tuixiu;
        List<Visit> jiuyi;
        /** The day the pension certificate was applied for, or null. */
        String certApplied;
    }

    static class Type {
        String xzdm, xzmc, ylzhje, ljqfje, ljqfys, stjfys, ljjfys;
        /** The timeline, latest first: event, period, company. */
        List<List<String>> foot;
    }

    static class Visit {
        String id, lx, rq, jg, bxlx, total, tc, zh, xj, confirmed;
        /** Drugs of a purchase: name, quantity, amount. */
        List<List<String>> drugs;
    }

    private static final String[] VISIT_KINDS = {"", "门诊", "住院", "购药"};

    private final Backend b;
    private final Map<String, Record> records;

    RecordArea(Backend b) {
        this.b = b;
        records = b.load("record.json", new TypeToken<Map<String, Record>>() {}.getType());
        b.route("BUS0101", call -> {
            Record r = record(call);
            Map<String, String> p = b.person("grbh", call.p("grbh"));
            if (r == null || p == null) {
                return Backend.Reply.fail("未查询到参保信息");
            }
            String sfzh = p.get("sfzh");
            String birthday = sfzh.length() == 18
                    ? sfzh.substring(6, 10) + "-" + sfzh.substring(10, 12) + "-" + sfzh.substring(12, 14) : "";
            String sex = sfzh.length() == 18 ? ((sfzh.charAt(16) - '0') % 2 == 1 ? "1" : "2") : "0";
            return Backend.Reply.ok("查询成功").row(Backend.row("F001", p.get("xm"), "F002", sfzh,
                    "F003", birthday, "F004", sex, "F005", r.company, "F006", p.get("sbkh"),
                    "F007", p.get("grbh"), "F008", r.zt));
        });
        b.route("BUS0103", call -> {
            Record r = record(call);
            if (r == null) {
                return Backend.Reply.fail("未查询到参保险种");
            }
            List<Map<String, String>> rows = new ArrayList<>();
            for (Type t : r.types) {
                rows.add(Backend.row("F001", t.xzdm, "F002", t.xzmc, "F003", t.ylzhje, "F004", t.ljqfje,
                        "F005", t.ljqfys, "F006", t.stjfys, "F007", t.ljjfys, "F008", call.p("grbh")));
            }
            return Backend.Reply.ok("查询成功").rows(rows);
        });
        b.route("BUS0102", call -> {
            Type t = type(record(call), call.p("xzdm"));
            if (t == null) {
                return Backend.Reply.fail("未查询到该险种的参保记录");
            }
            List<Map<String, String>> rows = new ArrayList<>();
            for (List<String> f : t.foot) {
                rows.add(Backend.row("F001", f.get(0), "F002", f.get(1), "F003", f.get(2)));
            }
            return Backend.Reply.ok("查询成功").rows(rows);
        });
        b.route("BUS1001", call -> movements(call, record(call) == null ? null : record(call).yanglao, "51",
                "52", "缴纳", "53", "退收"));
        b.route("BUS1004", call -> movements(call, record(call) == null ? null : record(call).yibao, "11",
                "12", "住院", "13", "购药", "14", "门诊", "21", "缴纳", "31", "其他"));
        b.route("BUS1006", call -> {
            Record r = record(call);
            List<Map<String, String>> rows = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (List<String> m : r == null ? new ArrayList<List<String>>() : r.tuixiu) {
                if (inRange(call, m.get(0))) {
                    rows.add(Backend.row("F001", "基本养老金", "F002", m.get(0), "F003", m.get(1), "F004", m.get(2)));
                    sum = sum.add(new BigDecimal(m.get(1)));
                }
            }
            rows.sort(Comparator.comparing((Map<String, String> row) -> row.get("F002")).reversed());
            return Backend.Reply.ok("查询成功").page(rows, call.pageNum(), call.pageSize())
                    .stat("siv001", sum.setScale(2).toPlainString());
        });
        b.route("BUS0203", call -> {
            Record r = record(call);
            Type t = type(r, "110");
            if (t == null) {
                return Backend.Reply.fail("未查询到养老保险参保记录");
            }
            if ("02".equals(call.p("czlx"))) {
                r.certApplied = LocalDate.now().toString();
                return Backend.Reply.ok("养老证明申请已提交");
            }
            return Backend.Reply.ok("查询成功").row(Backend.row("F001", "养老保险参保缴费证明",
                    "F002", "兹证明" + call.p("xm") + "(身份证号" + call.p("sfzh") + ")参加" + t.xzmc
                            + "，累计缴费" + t.ljjfys + "个月，个人账户余额" + sum(r.yanglao) + "元。",
                    "F003", r.certApplied == null ? "申请状态：未申请" : "申请状态：已申请(" + r.certApplied + ")"));
        });
        b.route("BUS0301", call -> {
            Record r = record(call);
            List<Map<String, String>> rows = new ArrayList<>();
            for (Visit v : r == null ? new ArrayList<Visit>() : r.jiuyi) {
                if (call.p("jzlx").isEmpty() || call.p("jzlx").equals(v.lx)) {
                    rows.add(Backend.row("F001", v.id, "F002", v.lx, "F003", VISIT_KINDS[Integer.parseInt(v.lx)],
                            "F004", v.rq, "F005", v.jg, "F006", v.total));
                }
            }
            rows.sort(Comparator.comparing((Map<String, String> row) -> row.get("F004")).reversed());
            return Backend.Reply.ok("查询成功").page(rows, call.pageNum(), call.pageSize());
        });
        b.route("BUS0302", call -> {
            Visit v = visit(call);
            if (v == null) {
                return Backend.Reply.fail("未查询到就医记录");
            }
            return Backend.Reply.ok("查询成功").row(Backend.row("F001", month(v.rq), "F002", call.p("xm"),
                    "F003", v.bxlx, "F004", VISIT_KINDS[Integer.parseInt(v.lx)], "F005", v.rq,
                    "F006", v.total, "F007", v.tc, "F008", v.zh, "F009", v.xj,
                    "F010", "1".equals(v.confirmed) ? "已确认" : "待确认", "F011", v.confirmed));
        });
        b.route("BUS0303", call -> {
            Visit v = visit(call);
            if (v == null) {
                return Backend.Reply.fail("未查询到就医记录");
            }
            if ("1".equals(v.confirmed)) {
                return Backend.Reply.fail("该记录已确认");
            }
            v.confirmed = "1";
            return Backend.Reply.ok("确认成功");
        });
        b.route("BUS0304", call -> {
            Visit v = visit(call);
            if (v == null || !"3".equals(v.lx)) {
                return Backend.Reply.fail("未查询到购药记录");
            }
            List<Map<String, String>> rows = new ArrayList<>();
            for (List<String> d : v.drugs) {
                rows.add(Backend.row("F001", d.get(0), "F002", d.get(1), "F003", d.get(2)));
            }
            return Backend.Reply.ok("查询成功").rows(rows).stat("siv001", month(v.rq)).stat("siv002", call.p("xm"))
                    .stat("siv003", v.bxlx).stat("siv004", v.rq).stat("siv005", v.jg).stat("siv006", v.total);
        });
    }

    private Record record(Backend.Call call) {
        return records.get(call.p("grbh"));
    }

    private static Type type(Record r, String xzdm) {
        if (r != null) {
            for (Type t : r.types) {
                if (t.xzdm.equals(xzdm)) {
                    return t;
                }
            }
        }
        return null;
    }

    private Visit visit(Backend.Call call) {
        Record r = record(call);
        if (r != null) {
            for (Visit v : r.jiuyi) {
                if (v.id.equals(call.p("jzid"))) {
                    return v;
                }
            }
        }
        return null;
    }

    private static String month(String date) {
        return date.substring(0, 4) + "-" + date.substring(4, 6);
    }

    private static boolean inRange(Backend.Call call, String date) {
        return (call.p("kssj").isEmpty() || date.compareTo(call.p("kssj")) >= 0)
                && (call.p("zzsj").isEmpty() || date.compareTo(call.p("zzsj")) <= 0);
    }

    private static String sum(List<List<String>> movements) {
        BigDecimal sum = BigDecimal.ZERO;
        for (List<String> m : movements) {
            sum = sum.add(new BigDecimal(m.get(2)));
        }
        return sum.setScale(2).toPlainString();
    }

    /**
     * The account's movements of type szlb (allCode: every type) in the date range, latest first,
     * one page of them; the balance of the whole account in siv001. names: code, name pairs.
     */
    private static Backend.Reply movements(Backend.Call call, List<List<String>> all, String allCode, String... names) {
        if (all == null) {
            return Backend.Reply.fail("未查询到账户信息");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (List<String> m : all) {
            String szlb = call.p("szlb");
            if ((szlb.isEmpty() || szlb.equals(allCode) || szlb.equals(m.get(0))) && inRange(call, m.get(1))) {
                String name = m.get(0);
                for (int i = 0; i + 1 < names.length; i += 2) {
                    if (names[i].equals(m.get(0))) {
                        name = names[i + 1];
                    }
                }
                rows.add(Backend.row("F001", name, "F002", m.get(1), "F003", m.get(2), "F004", m.get(3),
                        "F005", m.get(4)));
            }
        }
        rows.sort(Comparator.comparing((Map<String, String> row) -> row.get("F002")).reversed());
        return Backend.Reply.ok("查询成功").page(rows, call.pageNum(), call.pageSize()).stat("siv001", sum(all));
    }
}
