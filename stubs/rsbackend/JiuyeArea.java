/*
 * Part of the backend stand-in (see Backend): employment-insurance business, certificates, jobs and training.
 * Seeded from JiuyeArea.json: each person's insured numbers with their company, insurances (state,
 * date, company), declared base and resident account balance; the hot jobs and the training courses.
 */
package rsbackend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class JiuyeArea {
    static final String NORMAL = "正常参保";
    static final String PAUSED = "暂停参保";
    static final String ENDED = "终止参保";

    static class Insurance {
        String id, name, state, date, dw;

        boolean resident() {
            return name.contains("居民");
        }
    }

    static class Number {
        String owner, grbh, dwbh, dwmc, bz, jfjs, ye;
        List<Insurance> xz;
        List<Map<String, String>> xbdw;
    }

    static class Seed {
        List<Number> numbers;
        List<Map<String, String>> jobs;
        List<Map<String, String>> peixun;
    }

    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        String[] titles = {"pdfGrcbjfzm", "个人参保缴费证明", "pdfGrqyjld", "个人权益记录单", "pdfGsbxdyjsd", "工伤保险待遇结算单",
                "pdfSybxdyjsd", "生育保险待遇结算单", "pdfYlaotxdyjs", "养老退休待遇结算", "pdfYlaozypz", "养老转移凭证",
                "pdfYlzhdzd", "养老账户对账单", "pdfJmcbjfzm", "居民参保缴费证明", "pdfYliaofbxd", "医疗费报销单",
                "pdfYliaozypz", "医疗转移凭证"};
        for (int i = 0; i < titles.length; i += 2) {
            TITLES.put(titles[i], titles[i + 1]);
        }
    }

    private final Seed seed;
    /** The certificates made so far, by id: served back at pdfFile?id=. */
    private final Map<String, byte[]> files = new HashMap<>();

    JiuyeArea(Backend b) {
        seed = b.load("JiuyeArea.json", Seed.class);
        b.route("BUS1201", this::numbers);
        b.route("BUS1202", this::numbers);
        b.route("BUS0401", call -> {
            Number n = number(call);
            if (n == null) {
                return Backend.Reply.fail("未找到该个人编号");
            }
            List<Map<String, String>> rows = new ArrayList<>();
            for (Insurance x : n.xz) {
                rows.add(Backend.row("F001", x.name, "F002", x.state, "F003", x.date, "F004", x.dw));
            }
            return Backend.Reply.ok("成功").rows(rows)
                    .stat("siv001", flag(any(n, NORMAL, false) || any(n, NORMAL, true)))
                    .stat("siv002", flag(any(n, NORMAL, false) || any(n, NORMAL, true)))
                    .stat("siv003", flag(any(n, PAUSED, false)))
                    .stat("siv004", flag(any(n, PAUSED, true) && new BigDecimal(n.ye).signum() > 0));
        });
        b.route("BUS0402", call -> {
            Number n = number(call);
            return n == null ? Backend.Reply.fail("未找到该个人编号") : Backend.Reply.ok("成功")
                    .row(Backend.row("F001", n.bz, "F002", n.jfjs.isEmpty() ? "0" : "1", "F003", n.jfjs));
        });
        b.route("BUS0403", call -> {
            Number n = number(call);
            if (n == null || !(any(n, NORMAL, false) || any(n, NORMAL, true))) {
                return Backend.Reply.fail("当前没有正常参保的险种，不能申报基数");
            }
            n.jfjs = base(call.p("dealtype"));
            return Backend.Reply.ok("成功").row(Backend.row("F001", "基数申报成功，缴费基数：" + n.jfjs));
        });
        b.route("BUS0404", call -> insurances(number(call), NORMAL, null));
        b.route("BUS0405", call -> change(number(call), call.p("tbxz"), NORMAL, PAUSED, call.p("tbsj"), null, "停保成功"));
        b.route("BUS0406", call -> {
            Number n = number(call);
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> c : n == null ? new ArrayList<Map<String, String>>() : n.xbdw) {
                rows.add(Backend.row("F001", c.get("dwbh"), "F002", c.get("dwmc"), "F003", c.get("canshu")));
            }
            return Backend.Reply.ok("成功").rows(rows);
        });
        b.route("BUS0407", call -> insurances(number(call), PAUSED, call.p("dwbh")));
        b.route("BUS0408", call -> {
            Number n = number(call);
            Map<String, String> company = company(n, call.p("dwbh"));
            if (company == null) {
                return Backend.Reply.fail("该单位不能办理续保");
            }
            Backend.Reply reply = change(n, call.p("xbxz"), PAUSED, NORMAL, call.p("xbsj"), company.get("dwmc"), "续保成功");
            n.jfjs = base(call.p("jfgz"));
            return reply;
        });
        b.route("BUS0409", call -> {
            Insurance x = resident(number(call));
            return x == null ? Backend.Reply.fail("您没有可退保的居民养老保险") : Backend.Reply.ok("成功")
                    .row(Backend.row("F001", number(call).ye, "F002", "本人申请退保", "F003", today()));
        });
        b.route("BUS0410", call -> {
            Number n = number(call);
            Insurance x = resident(n);
            if (x == null) {
                return Backend.Reply.fail("您没有可退保的居民养老保险");
            }
            String amount = n.ye;
            x.state = ENDED;
            x.date = call.p("tbsj").isEmpty() ? today() : call.p("tbsj");
            n.ye = "0.00";
            return Backend.Reply.ok("成功").row(Backend.row("F001", "退保申请已受理，退还金额" + amount + "元"));
        });
        for (String path : TITLES.keySet()) {
            b.route(path, call -> certificate(call, TITLES.get(path)));
        }
        b.open("pdfFile", call -> files.containsKey(call.query.get("id"))
                ? new Backend.Raw(files.get(call.query.get("id")), "application/pdf") : null);
        b.open("PUB2216", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> j : search(seed.jobs, call.p("gwmc"), "name", "company")) {
                rows.add(Backend.row("F001", j.get("id"), "F002", j.get("name"), "F003", j.get("company"),
                        "F004", j.get("deadtime"), "F005", j.get("jd"), "F006", j.get("wd")));
            }
            return Backend.Reply.ok("成功").page(rows, call.pageNum(), call.pageSize());
        });
        b.open("PUB2217", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> j : seed.jobs) {
                if (j.get("id").equals(call.p("id"))) {
                    rows.add(Backend.row("F001", j.get("name"), "F002", j.get("money"), "F003", j.get("detail"),
                            "F004", j.get("need"), "F005", j.get("sex"), "F006", j.get("age"), "F007", j.get("xl"),
                            "F008", j.get("num"), "F009", j.get("contact"), "F010", j.get("phone"), "F011", j.get("email"),
                            "F012", j.get("location"), "F013", j.get("jd"), "F014", j.get("wd")));
                }
            }
            return Backend.Reply.ok("成功").rows(rows);
        });
        b.open("PUB2218", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> p : search(seed.peixun, call.p("pxmc"), "name", "company")) {
                rows.add(Backend.row("F001", p.get("id"), "F002", p.get("name"), "F003", p.get("money"),
                        "F004", p.get("company"), "F005", p.get("location")));
            }
            return Backend.Reply.ok("成功").page(rows, call.pageNum(), call.pageSize());
        });
        b.open("PUB2219", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> p : seed.peixun) {
                if (p.get("id").equals(call.p("id"))) {
                    rows.add(Backend.row("F001", p.get("name"), "F002", p.get("money"), "F003", p.get("company"),
                            "F004", p.get("location"), "F005", p.get("detail"), "F006", p.get("jd"), "F007", p.get("wd")));
                }
            }
            return Backend.Reply.ok("成功").rows(rows);
        });
    }

    /** The insured numbers of the person who asks. */
    private Backend.Reply numbers(Backend.Call call) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Number n : seed.numbers) {
            if (n.owner.equals(call.person.get("grbh"))) {
                rows.add(Backend.row("F001", n.grbh, "F002", n.dwbh, "F003", n.dwmc));
            }
        }
        return Backend.Reply.ok("成功").rows(rows);
    }

    /** The number the call names (grbh), if it is one of the asking person's. */
    private Number number(Backend.Call call) {
        for (Number n : seed.numbers) {
            if (n.owner.equals(call.person.get("grbh")) && n.grbh.equals(call.p("grbh"))) {
                return n;
            }
        }
        return null;
    }

    private static boolean any(Number n, String state, boolean resident) {
        for (Insurance x : n.xz) {
            if (x.state.equals(state) && x.resident() == resident) {
                return true;
            }
        }
        return false;
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    /** A ratio such as "0.8" is kept as "80%", an amount as it is. */
    private static String base(String value) {
        BigDecimal v = new BigDecimal(value);
        return v.compareTo(BigDecimal.TEN) < 0
                ? v.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "%" : value;
    }

    private static Insurance resident(Number n) {
        if (n != null && new BigDecimal(n.ye).signum() > 0) {
            for (Insurance x : n.xz) {
                if (x.resident() && x.state.equals(PAUSED)) {
                    return x;
                }
            }
        }
        return null;
    }

    private static Map<String, String> company(Number n, String dwbh) {
        if (n != null) {
            for (Map<String, String> c : n.xbdw) {
                if (c.get("dwbh").equals(dwbh)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The non-resident insurances in this state (of a company the number may continue with). */
    private static Backend.Reply insurances(Number n, String state, String dwbh) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (n != null && (dwbh == null || company(n, dwbh) != null)) {
            for (Insurance x : n.xz) {
                if (x.state.equals(state) && (dwbh == null || !x.resident())) {
                    rows.add(Backend.row("F001", x.id, "F002", x.name, "F003", x.state, "F004", x.date));
                }
            }
        }
        return Backend.Reply.ok("成功").rows(rows);
    }

    private static Backend.Reply change(Number n, String ids, String from, String to, String date, String dw, String done) {
        int changed = 0;
        for (Insurance x : n == null ? new ArrayList<Insurance>() : n.xz) {
            if (x.state.equals(from) && Arrays.asList(ids.split(",")).contains(x.id)) {
                x.state = to;
                x.date = date.isEmpty() ? today() : date;
                x.dw = dw == null ? x.dw : dw;
                changed++;
            }
        }
        return changed == 0 ? Backend.Reply.fail("没有可办理的险种")
                : Backend.Reply.ok("成功").row(Backend.row("F001", done + "，共" + changed + "项险种"));
    }

    /** Writes this person's certificate as a PDF file and answers its path. */
    private Backend.Reply certificate(Backend.Call call, String title) {
        Number n = number(call);
        Map<String, String> p = call.person;
        List<String> lines = new ArrayList<>(Arrays.asList(title, "",
                "姓名：" + p.get("xm"), "身份证号：" + p.get("sfzh"), "个人编号：" + call.p("grbh"), "社会保障卡号：" + p.get("sbkh")));
        if (call.query.containsKey("startDate")) {
            lines.add("起止时间：" + call.query.get("startDate") + " 至 " + call.query.get("endDate"));
        }
        String[][] fields = {{"hjxz", "户籍类型"}, {"hjszd", "户籍所在地"}, {"hzxm", "患者姓名"}, {"hzsfz", "患者身份证号"}};
        for (String[] f : fields) {
            if (call.query.containsKey(f[0])) {
                lines.add(f[1] + "：" + call.query.get(f[0]));
            }
        }
        if (n != null) {
            lines.add("参保单位：" + n.dwmc);
            lines.add("缴费基数：" + (n.jfjs.isEmpty() ? "未申报" : n.jfjs));
            for (Insurance x : n.xz) {
                lines.add(x.name + "  " + x.state + "  " + x.date + "  " + x.dw);
            }
        }
        lines.add("");
        lines.add("出具日期：" + today());
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, JiuyePdf.write(lines));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("filePath", "pdfFile?id=" + id);
        return Backend.Reply.ok("成功").data(data);
    }

    private static List<Map<String, String>> search(List<Map<String, String>> all, String text, String... keys) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> item : all) {
            for (String key : keys) {
                if (item.get(key).contains(text)) {
                    found.add(item);
                    break;
                }
            }
        }
        return found;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
