/*
 * Part of the backend stand-in (see Backend): accounts, login and SMS codes.
 */
package rsbackend;

import java.util.Map;

class AccountArea {

    AccountArea(Backend b) {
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
            b.sendSms(phone);
            return Backend.Reply.ok("短信发送成功");
        });
    }
}
