package com.selvelio.rsapp_android.bean.user;

import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.bean.response.LoginResponse;
import com.selvelio.rsapp_android.utils.SPUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * The account and the person behind it: person number (grbh), ID number (sfzh), name (xm),
 * card number (sbkh), and the session the login opened.
 */
public class User implements Serializable {
    private String userid;
    private String personid;
    private String id;
    private String name;
    private String cardid;
    private String phoneNum;
    private String psw;
    private int real;
    private String session_token;
    private String session_key;

    /**
     * Reads the login answer and stores the user as the logged-in one.
     */
    public static User from(LoginResponse response) {
        Map<String, String> data = response.data;
        User user = new User();
        user.userid = data.get("userid");
        user.personid = data.get("grbh");
        user.id = data.get("sfzh");
        user.name = data.get("xm");
        user.cardid = data.get("sbkh");
        user.phoneNum = data.get("sjhm");
        user.real = data.get("real") == null ? 0 : Integer.parseInt(data.get("real"));
        user.session_token = data.get("session_token");
        user.session_key = data.get("session_key");
        user.update();
        return user;
    }

    /**
     * Stores this user as the logged-in one, so later screens read what it holds now.
     */
    public void update() {
        App app = App.getInstance();
        SPUtils.getInstance(app).saveUser(this);
        app.userInfo = this;
    }

    public String getUserid() {
        return userid;
    }

    public String getPersonid() {
        return personid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCardid() {
        return cardid;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public int getReal() {
        return real;
    }

    public void setReal(int real) {
        this.real = real;
    }

    public String getSession_token() {
        return session_token;
    }

    public String getSession_key() {
        return session_key;
    }
}
