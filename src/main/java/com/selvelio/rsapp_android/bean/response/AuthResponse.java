package com.selvelio.rsapp_android.bean.response;

/**
 * The answer of ws/authenticateWs: the access token for the public calls.
 */
public class AuthResponse {
    public String code;
    public String msg;
    public String access_token;
}
