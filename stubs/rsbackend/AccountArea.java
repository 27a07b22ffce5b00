/*
 * Part of the backend stand-in (see Backend): accounts, login, SMS codes, registration, finding
 * the password, and the headlines (seeded from AccountHeadlines.json).
 */
package rsbackend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AccountArea {
    /** Phones whose registration code was checked (PUB4001) and that may now register. */
    private final Set<String> checkedPhones = new HashSet<>();
    /** Headlines: F001 id, F002 title, F003 date, F004 the page (HTML). */
    private final List<Map<String, String>> headlines;

    AccountArea(Backend b) {
        headlines = b.load("AccountHeadlines.json", new TypeToken<List<Map<String, String>>>() {}.getType());
        headlines.sort(Comparator.comparing((Map<String, String> h) -> h.get("F003")).reversed());
        // Login type "01": account (or phone) and password; "02": phone and the SMS code.
        b.open("login", call -> {
            String account = call.p("zh");
            Map<String, String> person = b.person("zh", account);
            if (person == null) {
                person = b.person("sjhm", account);
            }
            if ("02".equals(call.p("dllx"))) {
                if (person == null || !b.useSms(account, call.p("mm"))) {
                    return Backend.Reply.fail("验证码错误或已失效");
                }
            } else if (person == null || !person.get("mm").equals(call.p("mm"))) {
                return Backend.Reply.fail("账号或密码错误");
            }
            return Backend.Reply.ok("登录成功").data(b.openSession(person));
        });
        b.open("PUB2001", call -> {
            String phone = call.p("sjhm");
            if (!phone.matches("1[3-9]\\d{9}")) {
                return Backend.Reply.fail("手机号码格式不正确");
            }
            // "02" registers a new phone; the other types ("01" login, "03" find password) need
            // an account with this phone.
            boolean known = b.person("sjhm", phone) != null;
            if ("02".equals(call.p("dxlx")) && known) {
                return Backend.Reply.fail("该手机号已注册");
            }
            if (!"02".equals(call.p("dxlx")) && !known) {
                return Backend.Reply.fail("该手机号未注册");
            }
            b.sendSms(phone);
            return Backend.Reply.ok("短信发送成功");
        });
        b.open("PUB4001", call -> {
            if (!b.useSms(call.p("sjhm"), call.p("yzm"))) {
                return Backend.Reply.fail("验证码错误或已失效");
            }
            checkedPhones.add(call.p("sjhm"));
            return Backend.Reply.ok("验证码验证成功");
        });
        // Registers with the checked phone: the phone is the account too.
        b.open("PUB4002", call -> {
            String phone = call.p("sjhm");
            if (!checkedPhones.contains(phone)) {
                return Backend.Reply.fail("请先验证手机号码");
            }
            if (b.person("sjhm", phone) != null || b.person("sfzh", call.p("sfzh")) != null) {
                return Backend.Reply.fail("该手机号或身份证号已注册");
            }
            if (call.p("mm").isEmpty() || call.p("xm").isEmpty() || !call.p("sfzh").matches("\\d{17}[\\dXx]")) {
                return Backend.Reply.fail("请填写正确的姓名、身份证号和密码");
            }
            Map<String, String> person = new LinkedHashMap<>();
            person.put("userid", "u" + (1001 + b.people.size()));
            person.put("zh", phone);
            person.put("mm", call.p("mm"));
            person.put("sjhm", phone);
            person.put("xm", call.p("xm"));
            person.put("sfzh", call.p("sfzh").toUpperCase());
            person.put("grbh", "");
            person.put("sbkh", "");
            person.put("real", "0");
            person.put("xzqh", call.p("xzqh"));
            b.people.add(person);
            checkedPhones.remove(phone);
            return Backend.Reply.ok("注册成功");
        });
        b.open("PUB4003", call -> {
            Map<String, String> person = b.person("sjhm", call.p("sjhm"));
            if (person == null) {
                return Backend.Reply.fail("该手机号未注册");
            }
            if (!b.useSms(call.p("sjhm"), call.p("yzm"))) {
                return Backend.Reply.fail("验证码错误或已失效");
            }
            if (call.p("mm").isEmpty()) {
                return Backend.Reply.fail("请输入新密码");
            }
            person.put("mm", call.p("mm"));
            return Backend.Reply.ok("密码修改成功");
        });
        b.open("PUB2202", call -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> h : headlines) {
                rows.add(Backend.row("F001", h.get("F001"), "F002", h.get("F002"), "F003", h.get("F003")));
            }
            return Backend.Reply.ok("成功").page(rows, call.pageNum(), call.pageSize());
        });
        b.open("PUB2203", call -> {
            for (Map<String, String> h : headlines) {
                if (h.get("F001").equals(call.p("id"))) {
                    return Backend.Reply.ok("成功").row(h);
                }
            }
            return Backend.Reply.fail("该头条不存在");
        });
    }
}
