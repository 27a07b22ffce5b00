/*
 * Each getInstance call builds a new wrapper over the same private preferences file, so all
 * instances see the same values. Every save uses apply, which updates memory at once and writes to
 * disk in the background. Strings and the login flag are stored directly. The user and the address
 * are stored as Gson JSON and parsed again on each read.
 */
package com.selvelio.rsapp_android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selvelio.rsapp_android.bean.user.ShopAddress;
import com.selvelio.rsapp_android.bean.user.User;

import java.util.Map;

/**
 * What the app keeps between starts: the session, the login flag, the logged-in user and the
 * chosen contact address.
 */
public class SPUtils {
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SPUtils(Context context) {
        // Using the application context keeps the wrapper from holding on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences("rsapp", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    public void saveSessionToken(String token) {
        sp.edit().putString("session_token", token).apply();
    }

    public String getSessionToken() {
        // Returns null until a token has been saved. The session key below behaves the same way.
        return sp.getString("session_token", null);
    }

    public void saveSessionKey(String key) {
        sp.edit().putString("session_key", key).apply();
    }

    public String getSessionKey() {
        return sp.getString("session_key", null);
    }

    public void saveLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public void saveUser(User user) {
        sp.edit().putString("user", gson.toJson(user)).apply();
    }

    public User getUser() {
        String json = sp.getString("user", null);
        // Returns null when no user was ever saved. Each call returns a freshly parsed object, so
        // changing it does not change what is stored.
        return json == null ? null : gson.fromJson(json, User.class);
    }

    /**
     * Takes an address row as the server gives it: F001 id, F002 name, F003 phone, F004 detail.
     */
    public void saveShopAddress(Map<String, String> map) {
        // A key missing from the map leaves that field null; it is still saved.
        ShopAddress address = new ShopAddress();
        address.addressId = map.get("F001");
        address.name = map.get("F002");
        address.phone = map.get("F003");
        address.detail = map.get("F004");
        // Replaces any address stored before.
        sp.edit().putString("shop_address", gson.toJson(address)).apply();
    }

    public ShopAddress getShopAddress() {
        String json = sp.getString("shop_address", null);
        return json == null ? null : gson.fromJson(json, ShopAddress.class);
    }
}
