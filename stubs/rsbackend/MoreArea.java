/*
 * Part of the backend stand-in (see Backend): catalogues, personal data, off-site settlement, policies and questions, messages.
 * Seeded from more.json: the six catalogues by list code, the articles by list code, each person's
 * data, off-site settlement and messages by person number, the hospitals by region, the cases.
 */
package rsbackend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MoreArea {

    static class Person {
        Map<String, String> info;
        Map<String, String> ydaz;
        List<Map<String, String>> apps;
        List<Map<String, String>> msgs;
    }

    static class Seed {
        Map<String, List<Map<String, String>>> catalogues;
        Map<String, List<Map<String, String>>> articles;
        Map<String, Person> people;
        Map<String, List<String>> hospitals;
        List<Case> cases;
    }

    static class Case {
        String bjbh;
        String ywmc;
        String blbm;
        String blsj;
        List<Map<String, String>> steps;
    }

    /** List code: search key, detail code, number key of the detail, field shown as the kind. */
    private static final String[][] CATALOGUES = {
            {"PUB2303", "ypmc", "PUB2304", "ypbh", "F005ZH"},
            {"PUB2305", "zlxmmc", "PUB2306", "zlxmbh", "F003ZH"},
            {"PUB2307", "ylfwssmc", "PUB2308", "ylfwssbh", "F002ZH"},
            {"PUB2309", "bzmc", "PUB2310", "bzbh", "F002ZH"},
            {"PUB2311", "bzmc", "PUB2312", "bzbh", "F002ZH"},
            {"PUB2313", "bzmc", "PUB2314", "bzbh", "F002ZH"},
    };
    /** List code: type key, name key, detail code, number key of the detail. */
    private static final String[][] ARTICLES = {
            {"PUB2205", "fglx", "fgmc", "PUB2206", "fgbh"},
            {"PUB2208", "znlx", "znmc", "PUB2209", "znbh"},
            {"PUB2211", "wtlx", "wtmc", "PUB2212", "wtbh"},
    };

    private final Seed seed;

    MoreArea(Backend b) {
        seed = b.load("more.json", Seed.class);
        for (String[] c : CATALOGUES) {
            List<Map<String, String>> items = seed.catalogues.get(c[0]);
            b.open(c[0], call -> {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> item : items) {
                    if (item.get("F001").contains(call.p(c[1]))) {
                        rows.add(Backend.row("F001", item.get("bh"), "F002", item.get("F001"),
                                "F003", item.get(c[4]), "F004", item.get("F008ZH"), "F005", item.get("bh")));
                    }
                }
                return Backend.Reply.ok("成功").page(rows, call.pageNum(), call.pageSize());
            });
            b.open(c[2], call -> {
                for (Map<String, String> item : items) {
                    if (item.get("bh").equals(call.p(c[3]))) {
                        Map<String, String> row = new LinkedHashMap<>(item);
                        row.remove("bh");
                        return Backend.Reply.ok("成功").row(row);
                    }
                }
                return Backend.Reply.fail("没有找到该条目");
            });
        }
        for (String[] a : ARTICLES) {
            List<Map<String, String>> items = seed.articles.get(a[0]);
            b.open(a[0], call -> {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> item : items) {
                    if ((call.p(a[1]).isEmpty() || call.p(a[1]).equals(item.get("lx")))
                            && item.get("F002").contains(call.p(a[2]))) {
                        rows.add(Backend.row("F001", item.get("F001"), "F002", item.get("F002"), "F003", item.get("F003")));
                    }
                }
                return Backend.Reply.ok("成功").page(rows, call.pageNum(), call.pageSize());
            });
            b.open(a[3], call -> {
                for (Map<String, String> item : items) {
                    if (item.get("F001").equals(call.p(a[4]))) {
                        return Backend.Reply.ok("成功").row(Backend.row("F001", item.get("F001"), "F002", item.get("F002"),
                                "F003", item.get("F003"), "F004", item.get("author"), "F005", item.get("content")));
                    }
                }
                return Backend.Reply.fail("没有找到该文章");
            });
        }

        // personal data and its change
        b.route("BUS1101", call -> {
            Map<String, String> info = person(call).info;
            return Backend.Reply.ok("成功").row(Backend.row("F001", call.person.get("xm"), "F002", info.get("xb"),
                    "F003", info.get("mz"), "F004", call.person.get("sbkh"), "F005", info.get("lxr"),
                    "F006", info.containsKey("sjhm") ? info.get("sjhm") : call.person.get("sjhm"),
                    "F007", info.get("jzdz"), "F008", info.get("txdz"), "F009", info.get("yzbm"), "F010", info.get("yx")));
        });
        b.route("BUS1102", call -> {
            Map<String, String> info = person(call).info;
            for (String key : new String[]{"xb", "mz", "lxr", "sjhm", "jzdz", "txdz", "yzbm", "yx", "bgyy"}) {
                info.put(key, call.p(key));
            }
            return Backend.Reply.ok("信息变更已提交");
        });

        // off-site settlement
        b.route("yidianzhi/checkUser", call -> {
            Person p = person(call);
            Map<String, String> y = p.ydaz;
            return Backend.Reply.ok("成功").row(Backend.row("F001", p.apps.isEmpty() ? y.get("yblb") : "0000",
                    "F002", y.get("dwbh"), "F003", y.get("dwlx"), "F004", call.person.get("grbh"),
                    "F005", call.person.get("sfzh"), "F006", call.person.get("xm"), "F007", call.person.get("sbkh"),
                    "F008", person(call).info.get("xb"), "F009", y.get("cjgzsj"), "F010", y.get("kzt"),
                    "F011", day(Calendar.getInstance()), "F012", y.get("ylrylb"), "F013", y.get("xzqh")));
        });
        b.route("yidianzhi/getHospitalInfo", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            List<String> names = seed.hospitals.get(call.p("azdq"));
            if (names != null) {
                for (String name : names) {
                    rows.add(Backend.row("F001", name));
                }
            }
            return Backend.Reply.ok("成功").rows(rows);
        });
        b.route("yidianzhi/submitInfo", call -> {
            if (call.p("azdq").isEmpty() || call.p("yy1").isEmpty()) {
                return Backend.Reply.fail("请选择驻外地区并填写定点医院");
            }
            Person p = person(call);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 1);
            end.add(Calendar.DAY_OF_MONTH, -1);
            Map<String, String> app = new LinkedHashMap<>(call.param);
            app.put("sqbh", String.format("YD%d%05d", Calendar.getInstance().get(Calendar.YEAR), countApps() + 1));
            app.put("sqsj", call.p("kssj"));
            app.put("jssj", day(end));
            app.put("sqjg", "审核中");
            app.put("sqlb", "1".equals(call.p("aznw")) ? "省内异地安置" : "省外异地安置");
            p.apps.add(app);
            return Backend.Reply.ok("申请已提交").row(Backend.row("F001", app.get("sqbh")));
        });
        b.route("yidianzhi/getHistoryInfo", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> app : person(call).apps) {
                rows.add(Backend.row("F001", app.get("sqbh"), "F002", app.get("sqsj"), "F003", app.get("sqjg"), "F004", app.get("sqlb")));
            }
            return Backend.Reply.ok("成功").rows(rows);
        });
        b.route("yidianzhi/getDetailInfo", call -> {
            Person p = person(call);
            for (Map<String, String> app : p.apps) {
                if (app.get("sqbh").equals(call.p("sqbh"))) {
                    return Backend.Reply.ok("成功").row(Backend.row("F001", app.get("sqbh"), "F002", p.ydaz.get("dwbh"),
                            "F003", call.person.get("grbh"), "F004", call.person.get("sfzh"), "F005", app.get("sqsj"),
                            "F006", app.get("jssj"), "F007", app.get("sqjg"), "F008", app.get("sqlb"),
                            "F009", app.get("yy1"), "F010", app.get("yy2"), "F011", app.get("yy3")));
                }
            }
            return Backend.Reply.fail("没有找到该申请");
        });

        // cases by number, and the messages a person leaves (e.g. the rating of a case)
        b.open("PUB2401", call -> {
            for (Case c : seed.cases) {
                if (c.bjbh.equals(call.p("bjbh"))) {
                    return Backend.Reply.ok("成功").rows(c.steps).stat("siv001", c.bjbh).stat("siv002", c.ywmc)
                            .stat("siv003", c.blbm).stat("siv004", c.blsj);
                }
            }
            return Backend.Reply.fail("没有找到该办件");
        });
        b.route("message/insertMessage", call -> {
            String text = call.p("bjbh").isEmpty() ? call.p("nr")
                    : "办件" + call.p("bjbh") + " 评价" + call.p("pjdj") + "星：" + call.p("nr");
            person(call).msgs.add(0, Backend.row("F001", day(Calendar.getInstance()), "F002", text,
                    "F003", call.p("bjbh"), "F004", call.p("pjdj")));
            return Backend.Reply.ok("评价成功");
        });
        b.route("message/selectHisMessage", call -> Backend.Reply.ok("成功").page(person(call).msgs,
                Integer.parseInt(call.query.get("pageNum")), Integer.parseInt(call.query.get("pageSize"))));
    }

    private Person person(Backend.Call call) {
        return seed.people.get(call.person.get("grbh"));
    }

    private int countApps() {
        int n = 0;
        for (Person p : seed.people.values()) {
            n += p.apps.size();
        }
        return n;
    }

    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
